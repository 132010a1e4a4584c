// Stand-in for React Native's JSExceptionHandler (com.facebook.react.bridge), declared only so that the merged code compiles.
package com.facebook.react.bridge;

public interface JSExceptionHandler {
    void handleException(Exception e);
}
