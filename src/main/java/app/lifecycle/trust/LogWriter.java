/*
 * Writes a tag and non-null message to the Android log and returns Log's result; level is always 0
 * from the only constructor, so output uses the error priority.
 */
package app.lifecycle.trust;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class LogWriter {

    public final int level;

    public LogWriter() {
        this.level = 0;
    }

    public final int write(String tag, String message) {
        switch (level) {
            case 0:
                Intrinsics.checkNotNull(message);
                return Log.e(tag, message);
            default:
                Intrinsics.checkNotNull(message);
                return Log.i(tag, message);
        }
    }
}
