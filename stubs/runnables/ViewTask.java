// Stand-in for a merged runnable that shows the soft keyboard for a view (androidx.core SoftwareKeyboardControllerCompat), declared only so that the merged code compiles.
package runnables;

import android.view.View;

public class ViewTask implements Runnable {
    public ViewTask(int kind, View view) {}

    @Override
    public void run() {}
}
