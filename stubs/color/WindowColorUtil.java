// Stand-in for React Native's wide-colour-gamut window helper, declared only so that the merged code compiles.
package color;

import android.content.pm.ActivityInfo;
import android.view.Window;

public final class WindowColorUtil {
    private WindowColorUtil() {
    }

    public static void enableWideColorGamut(Window window) {
        window.setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
    }
}
