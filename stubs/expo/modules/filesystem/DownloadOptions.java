// Stand-in for expo-file-system's DownloadOptions record (expo.modules.filesystem), declared only so that the merged code compiles.
package expo.modules.filesystem;

import java.util.Map;

public class DownloadOptions {
    public Map<String, String> headers;
    public boolean idempotent;
}
