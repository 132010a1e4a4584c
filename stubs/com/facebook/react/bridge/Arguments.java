// Stand-in for React Native's Arguments (com.facebook.react.bridge), declared only so that the merged code compiles.
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        throw new UnsupportedOperationException();
    }
}
