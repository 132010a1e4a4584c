// Stand-in for React Native's TurboModuleManager (com.facebook.react.internal.turbomodule.core), declared only so that the merged code compiles.
package com.facebook.react.internal.turbomodule.core;

import java.util.ArrayList;
import java.util.List;

public class TurboModuleManager {
    public List<String> getEagerInitModuleNames() {
        return new ArrayList<>();
    }

    public Object getModule(String moduleName) {
        return null;
    }
}
