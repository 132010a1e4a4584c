// Stand-in for expo-file-system's FilePickerContractResult, declared only so that the merged code compiles.
package picker;

public class PickerResult {
}
