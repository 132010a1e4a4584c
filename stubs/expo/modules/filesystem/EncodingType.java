// Stand-in for expo-file-system's EncodingType enum (expo.modules.filesystem), declared only so that the merged code compiles.
package expo.modules.filesystem;

public enum EncodingType {
    UTF8, BASE64
}
