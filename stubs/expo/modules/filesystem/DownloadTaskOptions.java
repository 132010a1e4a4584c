// Stand-in for expo-file-system's DownloadTaskOptions record (expo.modules.filesystem), declared only so that the merged code compiles.
package expo.modules.filesystem;

import java.util.Map;

public class DownloadTaskOptions {
    public Map<String, String> headers;
}
