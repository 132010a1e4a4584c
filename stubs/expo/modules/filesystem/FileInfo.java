// Stand-in for expo-file-system's FileInfo record (expo.modules.filesystem), declared only so that the merged code compiles.
package expo.modules.filesystem;

public class FileInfo {
    public boolean exists;
    public String uri;
    public String md5;
    public Long size;
    public Long modificationTime;
    public Long creationTime;
}
