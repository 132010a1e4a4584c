// Stand-in for React Native's DevLoadingModule with R8's lambda name, declared only so that the merged code compiles.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public static void b(DevLoadingModule module) {
    }
}
