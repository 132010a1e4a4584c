// Stand-in for Expo modules core's Package (expo.modules.core.interfaces): what a package adds to
// the React Native host and to the application's lifecycle.
package expo.modules.core.interfaces;

import hosthandlers.HostHandlerProvider;

import java.util.Collections;
import java.util.List;

public interface Package extends HostHandlerProvider {
    default List<?> createReactNativeHostHandlers() {
        return Collections.emptyList();
    }

    @Override
    default void prepare() {
    }
}
