// Stand-in for React Native's canary (kind 0) and stable (kind 1) feature-flag defaults; `accessor`
// stands for ReactNativeFeatureFlags.accessor.
package featureflags;

public final class FeatureFlagDefaults {
    public static Object accessor = new FeatureFlagAccessor() {
    };

    public final int kind;

    public FeatureFlagDefaults(int kind) {
        this.kind = kind;
    }
}
