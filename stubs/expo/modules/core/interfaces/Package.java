// Stand-in for Expo modules core's Package (expo.modules.core.interfaces), declared only so that the merged code compiles.
package expo.modules.core.interfaces;

import java.util.Collections;
import java.util.List;

public interface Package {
    default List<?> createReactNativeHostHandlers() {
        return Collections.emptyList();
    }
}
