package app.text.compat;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.WindowManager;

/**
 * Static helpers around text layout builders and window layout parameters.
 */
public abstract class TextLayoutCompat {

    /**
     * Returns a new builder seeded from the given paint, so callers can set more options before
     * building.
     */
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void useLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        // Lets fallback fonts add their ascent and descent to line height, so glyphs drawn from
        // them are not clipped.
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void useDefaultCutoutMode(WindowManager.LayoutParams params) {
        // Changes only the passed params; they take effect once they are applied to a window.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }
}
