// Stand-in for expo-modules-core's ConstantsInterface (expo.modules.interfaces.constants), declared only so that the merged code compiles.
package expo.modules.interfaces.constants;

import java.util.Map;

public interface ConstantsInterface {
    Map<String, Object> getConstants();
}
