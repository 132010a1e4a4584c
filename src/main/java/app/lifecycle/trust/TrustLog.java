/*
 * Logs messages through the shared LogWriter only while the static enabled flag is set; null
 * messages or writers are dropped silently. logTrust and logDefault use a fixed tag, while log
 * takes a tag that must be non-null.
 */
package app.lifecycle.trust;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrustLog {
    public static final LogWriter defaultWriter = new LogWriter();
    public static boolean enabled;

    // Messages longer than 4000 characters are written in consecutive chunks.
    public static void logChunked(String tag, String message, LogWriter writer) {
        if (!enabled || message == null || writer == null) {
            return;
        }
        int length = message.length();
        if (length <= 4000) {
            writer.write(tag, message);
            return;
        }
        // Example with length 9000: chunks are [0,4000), [4000,8000), then end is clamped from
        // 12000 to 9000 and [8000,9000) is the last write.
        int start = 0;
        int end = 4000;
        boolean lastChunk = false;
        while (true) {
            String substring = message.substring(start, end);
            writer.write(tag, substring);
            if (lastChunk) {
                return;
            }
            start += 4000;
            end += 4000;
            if (end > length) {
                end = length;
            }
            // lastChunk is set before the next write so the loop writes the final piece once and
            // then returns.
            if (end == length) {
                lastChunk = true;
            }
        }
    }

    public static void logTrust(String message) {
        log("SyroLix", message);
    }

    public static void log(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        logChunked(tag, message, defaultWriter);
    }

    public static void logDefault(String message) {
        logChunked("SyroLix", message, defaultWriter);
    }
}
