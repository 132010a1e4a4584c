// Stand-in for Fresco's FLog (com.facebook.common.logging), declared only so that the merged code compiles.
package logging;

public final class Logger {
    public static void logVerbose(Class<?> cls, String format, Object[] args) {}

    public static void logDebug(String format, Object arg, Class<?> cls) {}
}
