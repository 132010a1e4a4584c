// Stand-in for React Native's NativeModule (com.facebook.react.bridge), declared only so that the merged code compiles.
package com.facebook.react.bridge;

public interface NativeModule {
}
