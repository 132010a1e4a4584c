// Stand-in for React Native's ReactMarker (com.facebook.react.bridge), declared only so that the merged code compiles.
package com.facebook.react.bridge;

public class ReactMarker {
    public static void logMarker(ReactMarkerConstants name) {
    }
}
