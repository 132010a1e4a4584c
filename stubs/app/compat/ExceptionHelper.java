// Stand-in for androidx.fragment's SpecialEffectsController.Operation.State.applyState, declared only so that the merged code compiles.
package app.compat;

import android.view.View;
import android.view.ViewGroup;

public final class ExceptionHelper {
    public static void applyViewTransition(Object state, View view, ViewGroup container) {
    }
}
