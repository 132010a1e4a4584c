// Stand-in for expo-file-system's FilePickerContractOptions, declared only so that the merged code compiles.
package picker;

import java.io.Serializable;

public class PickerOptions implements Serializable {
    public PickerMode mode;
}
