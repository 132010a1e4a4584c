// Stand-in for React Native's DevMenuModule with R8's lambda name, declared only so that the merged code compiles.
package com.facebook.react.modules.debug;

public class DevMenuModule {
    public static void a(DevMenuModule module) {
    }
}
