// Stand-in for React Native's DevSettingsModule with R8's lambda name, declared only so that the merged code compiles.
package com.facebook.react.modules.debug;

public class DevSettingsModule {
    public static void a(DevSettingsModule module) {
    }
}
