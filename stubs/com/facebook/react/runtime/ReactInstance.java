// Stand-in for React Native's ReactInstance with R8's member names, declared only so that the merged code compiles.
package com.facebook.react.runtime;

import com.facebook.react.internal.turbomodule.core.TurboModuleManager;

public class ReactInstance {
    public TurboModuleManager b;

    public BridgelessReactContext a;

    public static void a(ReactInstance instance, android.content.res.AssetManager assets, String assetURL) {}

    public static void b(ReactInstance instance, String fileName, String sourceURL) {}
}
