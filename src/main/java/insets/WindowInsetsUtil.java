/*
 * Sets the light status bar or light navigation bar appearance on a window's insets controller,
 * which darkens that bar's icons. The mask equals the value, so only that one flag changes and the
 * other appearance bits stay as they are.
 */
package insets;

import android.view.WindowInsetsController;

/**
 * Dark system bar icons on API 30 and later.
 */
public final class WindowInsetsUtil {
    private WindowInsetsUtil() {
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
