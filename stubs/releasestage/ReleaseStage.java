// Stand-in for React Native's ReleaseLevel (com.facebook.react.common); the order picks the
// feature-flag defaults.
package releasestage;

public enum ReleaseStage {
    EXPERIMENTAL,
    CANARY,
    STABLE
}
