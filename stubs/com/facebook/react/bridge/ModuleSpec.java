// Stand-in for React Native's ModuleSpec (com.facebook.react.bridge) and its Companion, declared only so that the merged code compiles.
package com.facebook.react.bridge;

import javax.inject.Provider;

public class ModuleSpec {
    public static final class Companion {
        public static ModuleSpec viewManagerSpec(Provider<? extends NativeModule> provider) {
            return new ModuleSpec();
        }
    }
}
