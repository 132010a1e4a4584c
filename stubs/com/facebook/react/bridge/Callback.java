// Stand-in for React Native's Callback (com.facebook.react.bridge), declared only so that the merged code compiles.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
