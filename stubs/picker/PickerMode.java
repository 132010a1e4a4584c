// Stand-in for expo-file-system's file picker mode, declared only so that the merged code compiles.
package picker;

public enum PickerMode {
    FILE, DIRECTORY
}
