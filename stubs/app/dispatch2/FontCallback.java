// Stand-in for androidx.core's ResourcesCompat.FontCallback (onFontRetrieved), declared only so that the merged code compiles.
package app.dispatch2;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontLoaded(Typeface typeface);
}
