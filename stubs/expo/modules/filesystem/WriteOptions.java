// Stand-in for expo-file-system's WriteOptions record (expo.modules.filesystem), declared only so that the merged code compiles.
package expo.modules.filesystem;

public class WriteOptions {
    public EncodingType encoding;
    public boolean append;
}
