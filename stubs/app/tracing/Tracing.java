// Stand-in for androidx.tracing's TraceCompat, declared only so that the merged code compiles.
package app.tracing;

public final class Tracing {
    public static int traceTag;

    private Tracing() {
    }
}
