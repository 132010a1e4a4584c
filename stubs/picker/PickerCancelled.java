// Stand-in for expo-file-system's FilePickerContractResult.Cancelled, declared only so that the merged code compiles.
package picker;

public final class PickerCancelled extends PickerResult {
    public static final PickerCancelled INSTANCE = new PickerCancelled();
}
