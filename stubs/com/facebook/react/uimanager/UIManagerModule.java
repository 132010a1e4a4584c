// Stand-in for React Native's UIManagerModule (com.facebook.react.uimanager), declared only so that the merged code compiles.
package com.facebook.react.uimanager;

public class UIManagerModule {
    public Object getUIImplementation() {
        return null;
    }
}
