// Stand-in for React Native's UIManager (com.facebook.react.bridge), declared only so that the merged code compiles.
package com.facebook.react.bridge;

public interface UIManager {
    void removeUIManagerEventListener(UIManagerListener listener);
}
