// Stand-in for React Native's MessageQueueThreadImpl with R8's lambda names, declared only so that the merged code compiles.
package com.facebook.react.bridge.queue;

import com.facebook.react.common.futures.SimpleSettableFuture;

public class MessageQueueThreadImpl {
    public static <T> void a(SimpleSettableFuture<T> future, java.util.concurrent.Callable<T> callable) {
    }

    public static final class Companion {
        private Companion() {
        }

        public static void a(SimpleSettableFuture future) {
        }
    }
}
