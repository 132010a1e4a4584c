// Stand-in for expo-file-system's FileSystemFile (expo.modules.filesystem), declared only so that the merged code compiles.
package expo.modules.filesystem;

import android.net.Uri;

public class FileSystemFile extends FileSystemPath {
    public FileSystemFile(Uri uri, int mask) {}
}
