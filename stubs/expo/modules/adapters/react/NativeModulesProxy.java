// Stand-in for expo-modules-core's NativeModulesProxy (expo.modules.adapters.react), declared only so that the merged code compiles.
package expo.modules.adapters.react;

import java.util.Map;

public class NativeModulesProxy {
    public Map<String, Object> getConstants() { return null; }
}
