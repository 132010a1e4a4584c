// Stand-in for ExpoModulesPackage.Companion.getPackageList() (expo): the app's Expo packages, of
// which this build has none.
package suppliers;

import java.util.Collections;

public final class ModuleSupplier {
    private ModuleSupplier() {
    }

    public static Iterable<?> all() {
        return Collections.emptyList();
    }
}
