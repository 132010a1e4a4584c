// Stand-in for expo-file-system's WatchEventType enum (expo.modules.filesystem), declared only so that the merged code compiles.
package expo.modules.filesystem;

public enum WatchEventType {
    CREATED, MODIFIED, DELETED, RENAMED
}
