// Stand-in for unidentified Expo settings, declared only so that the merged code compiles.
package settings;

public class ExpoSettings {
    public static ExpoSettings current;
}
