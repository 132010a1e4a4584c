// Stand-in for React Native's DefaultSoLoader.maybeLoadSoLibrary(): this build ships no native
// React Native libraries, so there is nothing to load.
package flagsetup;

public final class FlagSetupHooks {
    private FlagSetupHooks() {
    }

    public static void run() {
    }
}
