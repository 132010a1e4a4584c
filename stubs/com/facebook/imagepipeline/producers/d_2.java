// Stand-in for Fresco's BaseProducerContext (nested types: its listener and image request), declared only so that the merged code compiles.
package com.facebook.imagepipeline.producers;

import java.util.Map;

public class d_2 {
    public Listener c;
    public Request a;

    public interface Listener {
        void e(Object context, String producer);

        void c(Object context, String producer, Map<String, String> extras);

        void h(Object context, String producer, Throwable error, Map<String, String> extras);
    }

    public static class Request {
        public Object i;
        public Object h;
    }
}
