// Stand-in for expo-file-system's FileSystemPath (expo.modules.filesystem), declared only so that the merged code compiles.
package expo.modules.filesystem;

public class FileSystemPath {
}
