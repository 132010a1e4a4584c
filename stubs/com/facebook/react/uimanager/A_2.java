// Stand-in for Expo's cached application lifecycle listeners, which R8 moved into this React Native class.
package com.facebook.react.uimanager;

public final class A_2 {
    public static Iterable<?> d;

    private A_2() {
    }

    public static String P(String label) {
        return label;
    }

    public android.graphics.Typeface o(android.content.Context context, app.fonts.FontFetchResult[] fonts, int style) {
        return null;
    }
}
