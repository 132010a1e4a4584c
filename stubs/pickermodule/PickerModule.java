// Stand-in for expo-file-system's module (an Expo Module with its runtime context), declared only so that the merged code compiles.
package pickermodule;

import android.content.Context;
import java.lang.ref.WeakReference;

public class PickerModule {
    public RuntimeContext getRuntime() { return null; }

    public static class RuntimeContext {
        public WeakReference<Context> reactContextHolder;
    }
}
