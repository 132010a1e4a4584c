// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 (androidx.core.view), declared only so that the merged code compiles.
package M;

import android.view.View;

public class t_2 {
    public View h;

    public t_2(int kind, View view) {}
}
