// Stand-in for Fresco's ResizeAndRotateProducer.TransformingConsumer (nested types: its consumer, transcoder factory, transcoder, result and pool holder), declared only so that the merged code compiles.
package com.facebook.imagepipeline.producers;

public class U_2 {
    public Sink b;
    public TranscoderFactory d;
    public boolean c_2;
    public Object e;
    public Pools h;

    public l1.e_2 m(k2.i_2 image, Object rotation, Result result, String transcoderId) { return null; }

    public interface Sink {
        void g(int status, k2.i_2 image);

        void e(Throwable error);
    }

    public interface TranscoderFactory {
        Transcoder createImageTranscoder(Object format, boolean resizingEnabled);
    }

    public interface Transcoder {
        Result b(k2.i_2 image, m2.s_2 out, Object resize, Object rotation, Object quality);

        String a();
    }

    public static class Result {
        public int g;
    }

    public static class Pools {
        public Pool b;
    }

    public static class Pool {
        public Object g_2;
    }
}
