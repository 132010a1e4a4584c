// Stand-in for expo-file-system's WatchOptions record (expo.modules.filesystem), declared only so that the merged code compiles.
package expo.modules.filesystem;

import java.util.List;

public class WatchOptions {
    public long debounce;
    public List<String> events;
}
