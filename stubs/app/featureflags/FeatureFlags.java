// Stand-in for React Native's ReactNativeFeatureFlags accessor holder, declared only so that the merged code compiles.
package app.featureflags;

public final class FeatureFlags {
    public static Object recycling;

    private FeatureFlags() {
    }
}
