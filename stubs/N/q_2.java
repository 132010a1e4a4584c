// Stand-in for androidx.core's AccessibilityViewCommand (androidx.core.view.accessibility), declared only so that the merged code compiles.
package N;

import android.view.View;

public interface q_2 {
    boolean d(View view);
}
