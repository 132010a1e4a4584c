// Stand-in for androidx.fragment's Fragment, declared only so that the merged code compiles.
package androidx.fragment.app;

import android.content.Intent;

public class C_2 {
    public android.view.View M_3;
    public j0_2 V;
    public android.os.Bundle i;

    public void x(int requestCode, int resultCode, Intent data) {}
}
