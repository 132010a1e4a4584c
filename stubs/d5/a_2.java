// Stand-in for Material's CollapsingTextHelper (q = set typeface), declared only so that the merged code compiles.
package d5;

import android.graphics.Typeface;

public class a_2 {
    public void q(Typeface typeface) {}
}
