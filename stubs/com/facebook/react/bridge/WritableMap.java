// Stand-in for React Native's WritableMap (com.facebook.react.bridge), declared only so that the merged code compiles.
package com.facebook.react.bridge;

public interface WritableMap {
    void putInt(String key, int value);
}
