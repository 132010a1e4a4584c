// Stand-in for expo-file-system's FilePickerContractResult.Success, declared only so that the merged code compiles.
package picker;

import java.util.List;

public class PickedFiles extends PickerResult {
    public PickedFiles(List paths) {}
}
