// Stand-in for React Native's ReactNativeNewArchitectureFeatureFlags (bridgeless on), declared only so that the merged code compiles.
package flags;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
