/*
 * Draws a text layout onto a canvas by delegating to Q.o_2.f, sharing one singleton and two static
 * lists that are created lazily.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;

import java.util.ArrayList;

import g8.Intrinsics;

public final class LayoutPathDrawer {

    public static final LayoutPathDrawer instance = new LayoutPathDrawer();
    public static ArrayList boundsList;
    public static ArrayList pathList;

    public final void drawLayout(Layout layout, Canvas canvas, Path path, Paint paint) {
        Intrinsics.f("layout", layout);
        Intrinsics.f("canvas", canvas);
        // With a null path the lists are not created, so they stay null until some call passes a
        // path; from then on every call hands the same two lists to the drawing step.
        if (path != null) {
            if (boundsList == null) {
                boundsList = new ArrayList<>();
            }
            if (pathList == null) {
                pathList = new ArrayList<>();
            }
        }
        Q.o_2.f(layout, canvas, boundsList, pathList, path, paint);
    }
}
