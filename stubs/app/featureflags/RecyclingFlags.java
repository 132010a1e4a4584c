// Stand-in for React Native's ReactNativeFeatureFlags accessor type, declared only so that the merged code compiles.
package app.featureflags;

public interface RecyclingFlags {
    boolean enableViewRecycling();
}
