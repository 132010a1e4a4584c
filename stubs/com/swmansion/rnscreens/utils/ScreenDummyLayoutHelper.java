// Stand-in for react-native-screens' ScreenDummyLayoutHelper with R8's name for its Companion, declared only so that the merged code compiles.
package com.swmansion.rnscreens.utils;

public class ScreenDummyLayoutHelper {
    public static Object o;
}
