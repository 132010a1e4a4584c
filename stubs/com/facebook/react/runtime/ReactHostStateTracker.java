// Stand-in for React Native's ReactHostStateTracker (f = enterState), declared only so that the merged code compiles.
package com.facebook.react.runtime;

public class ReactHostStateTracker {
    public void f(String method, String message) {}
}
