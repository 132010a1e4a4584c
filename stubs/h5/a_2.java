// Stand-in for Material's CancelableFontCallback.ApplyFont (J = apply), declared only so that the merged code compiles.
package h5;

import android.graphics.Typeface;

public interface a_2 {
    void J(Typeface typeface);
}
