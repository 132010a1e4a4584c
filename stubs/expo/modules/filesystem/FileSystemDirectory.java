// Stand-in for expo-file-system's FileSystemDirectory (expo.modules.filesystem), declared only so that the merged code compiles.
package expo.modules.filesystem;

import android.net.Uri;

public class FileSystemDirectory extends FileSystemPath {
    public FileSystemDirectory(Uri uri, int mask) {}
}
