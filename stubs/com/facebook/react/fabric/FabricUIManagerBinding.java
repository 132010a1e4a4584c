// Stand-in for React Native's FabricUIManagerBinding (com.facebook.react.fabric), declared only so that the merged code compiles.
package com.facebook.react.fabric;

public class FabricUIManagerBinding {
    public void reportMount(int surfaceId) {
    }
}
