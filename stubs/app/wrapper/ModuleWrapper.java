// Stand-in for an unidentified Expo/React Native module wrapper, declared only so that the merged code compiles.
package app.wrapper;

import app.source.ModuleSource;

public class ModuleWrapper {
    public ModuleWrapper(ModuleSource source) {
    }
}
