// Stand-in for hermes-android's HermesSamplingProfiler, declared only so that the merged code compiles.
package com.facebook.hermes.instrumentation;

public final class HermesSamplingProfiler {
    public static void enable() {}

    public static void disable() {}

    public static void dumpSampledTraceToFile(String filename) {}
}
