// Stand-in for an unidentified Expo/React Native module source, declared only so that the merged code compiles.
package app.source;

public class ModuleSource {
}
