// Stand-in for an unidentified Expo factory, declared only so that the merged code compiles.
package core;

import settings.ExpoSettings;

public final class ExpoModuleFactory {
    public static Object create(ExpoSettings settings) {
        return null;
    }
}
