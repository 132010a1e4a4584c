// Stand-in for androidx.activity's ActivityResult, declared only so that the merged code compiles.
package androidx.activity.result;

import android.content.Intent;

public class a_2 {
    public int f;
    public Intent g;
}
