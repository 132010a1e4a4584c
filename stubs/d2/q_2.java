// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.ImplBase (androidx.core.view), declared only so that the merged code compiles.
package d2;

import android.view.View;

public class q_2 {
    public q_2(int kind, View view) {}
}
