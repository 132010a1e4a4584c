// Stand-in for React Native's WindowUtil.kt: the edge-to-edge feature flag.
package com.facebook.react.views.view;

public final class WindowUtilKt {
    public static boolean edgeToEdgeEnabled;

    private WindowUtilKt() {
    }

    public static void updateEdgeToEdgeFeatureFlag(android.app.Activity activity) {
    }

    public static void setEdgeToEdgeFeatureFlagOn() {
        edgeToEdgeEnabled = true;
    }
}
