// Stand-in for androidx.core's TypefaceCompat (its implementation holder), declared only so that the merged code compiles.
package app.typeface;

import com.facebook.react.uimanager.A_2;

public final class TypefaceHolder {
    public static A_2 impl;

    private TypefaceHolder() {
    }
}
