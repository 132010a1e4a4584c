// Stand-in for expo-file-system's SessionType enum (expo.modules.filesystem.legacy), declared only so that the merged code compiles.
package expo.modules.filesystem.legacy;

public enum SessionType {
    BACKGROUND, FOREGROUND
}
