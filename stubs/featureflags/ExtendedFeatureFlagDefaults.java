// Stand-in for React Native's experimental feature-flag defaults.
package featureflags;

public final class ExtendedFeatureFlagDefaults {
    public final int kind;

    public ExtendedFeatureFlagDefaults(int kind) {
        this.kind = kind;
    }
}
