// Stand-in for expo-file-system's DownloadOptionsLegacy record (expo.modules.filesystem.legacy), declared only so that the merged code compiles.
package expo.modules.filesystem.legacy;

import java.util.Map;

public class DownloadOptionsLegacy {
    public boolean md5;
    public Boolean cache;
    public Map<String, String> headers;
    public SessionType sessionType;
}
