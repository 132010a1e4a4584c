package app.text.compat;

import android.graphics.Typeface;

public final class FontSpec {

    public final boolean italic;
    public final int weight;

    public FontSpec(int weight, boolean italic) {
        this.italic = italic;
        // A weight of -1 means none was given and falls back to 400.
        this.weight = weight == -1 ? 400 : weight;
    }

    // Style flags: 2 marks italic, 1 marks bold (used only when no weight is given).
    public FontSpec(int style, int weight) {
        // A style of -1 counts as no flags set.
        int finalStyle = 0;
        if (style != -1) {
            finalStyle = style;
        }

        this.italic = (finalStyle & Typeface.ITALIC) != 0;

        int finalWeight = weight;
        // An explicit weight wins over the bold flag. For example, style 3 with weight -1 gives
        // italic at 700.
        if (weight == -1) {
            if ((finalStyle & Typeface.BOLD) != 0) {
                finalWeight = 700;
            } else {
                finalWeight = 400;
            }
        }

        this.weight = finalWeight;
    }
}
