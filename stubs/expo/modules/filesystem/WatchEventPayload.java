// Stand-in for expo-file-system's WatchEventPayload record (expo.modules.filesystem), declared only so that the merged code compiles.
package expo.modules.filesystem;

public class WatchEventPayload {
    public WatchEventType type;
    public String path;
    public boolean isDirectory;
    public int nativeEventFlags;
    public String newPath;
    public Boolean newPathIsDirectory;
}
