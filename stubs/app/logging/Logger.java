// Stand-in for Fresco's FLog (com.facebook.common.logging), declared only so that the merged code compiles.
package app.logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
