/*
 * Holds, in final fields, a spannable text together with the start and end offsets, flags and
 * color of one range within it.
 */
package text.span;

import android.text.Spannable;

public final class TextSpanInfo {
    public final int color;
    public final int endOffset;
    public final int flags;
    public final int startOffset;
    public final Spannable text;

    /**
     * The offsets are stored as given; no range check against the text is made.
     */
    public TextSpanInfo(Spannable text, int startOffset, int endOffset, int flags, int color) {
        this.text = text;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.flags = flags;
        this.color = color;
    }
}
