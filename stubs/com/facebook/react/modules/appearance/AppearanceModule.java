// Stand-in for React Native's AppearanceModule with R8's lambda name, declared only so that the merged code compiles.
package com.facebook.react.modules.appearance;

public class AppearanceModule {
    public static Object b(AppearanceModule module) {
        return null;
    }
}
