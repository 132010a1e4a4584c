// Stand-in for React Native's DeviceEventManagerModule with R8's lambda name, declared only so that the merged code compiles.
package com.facebook.react.modules.core;

import b3.a_2;

public class DeviceEventManagerModule {
    public static void a(a_2 backBtnHandler) {
    }
}
