// Stand-in for react-native-screens' NativeProxy (its view map under R8's name), declared only so that the merged code compiles.
package com.swmansion.rnscreens;

import java.util.concurrent.ConcurrentHashMap;

public class NativeProxy {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();
}
