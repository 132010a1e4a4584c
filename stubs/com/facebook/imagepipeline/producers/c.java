// Stand-in for Fresco's BaseConsumer (a = isLast), declared only so that the merged code compiles.
package com.facebook.imagepipeline.producers;

public class c {
    public static boolean a(int status) { return (status & 1) == 1; }
}
