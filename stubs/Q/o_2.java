// Stand-in for an R8 API-34 outline of android.text.Layout.draw (android.text), declared only so that the merged code compiles.
package Q;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;

import java.util.ArrayList;

public class o_2 {
    public static void f(Layout layout, Canvas canvas, ArrayList paths, ArrayList paints, Path selectionPath, Paint selectionPaint) {
        layout.draw(canvas, paths, paints, selectionPath, selectionPaint, 0);
    }
}
