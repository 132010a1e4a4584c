// Stand-in for React Native's DefaultNewArchitectureEntryPoint state: the release level and whether
// the new-architecture flags were applied.
package flagsetup;

import releasestage.ReleaseStage;

public final class FlagSetupState {
    public static ReleaseStage releaseStage = ReleaseStage.STABLE;
    public static boolean applied;

    private FlagSetupState() {
    }
}
