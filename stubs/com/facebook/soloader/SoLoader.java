// Stand-in for SoLoader (com.facebook.soloader), whose real init needs an installed APK's native
// library folder: this build has no native libraries, so init only records its settings.
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;

public final class SoLoader {
    public static ExternalSoMapping o;
    private static Context context;

    private SoLoader() {
    }

    public static void init(Context context, int flags) throws IOException {
        SoLoader.context = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return context != null;
    }
}
