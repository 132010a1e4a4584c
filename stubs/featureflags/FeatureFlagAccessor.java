// Stand-in for React Native's ReactNativeFeatureFlagsAccessor (com.facebook.react.internal.featureflags).
package featureflags;

public interface FeatureFlagAccessor {
}
