// Stand-in for expo-file-system's DeletingOptions record (expo.modules.filesystem.legacy), declared only so that the merged code compiles.
package expo.modules.filesystem.legacy;

public class DeletingOptions {
    public boolean idempotent;
}
