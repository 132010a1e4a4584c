// Stand-in for React Native's ViewManagerRegistry invalidate / trim-memory runnables under R8's name, declared only so that the merged code compiles.
package com.facebook.react.uimanager;

public class b0_2 {
    public void invoke() {
    }
}
