// Stand-in for React Native's BridgelessReactContext (g_2 = sourceURL), declared only so that the merged code compiles.
package com.facebook.react.runtime;

import java.util.concurrent.atomic.AtomicReference;

public class BridgelessReactContext {
    public final AtomicReference<String> g_2 = new AtomicReference<>();
}
