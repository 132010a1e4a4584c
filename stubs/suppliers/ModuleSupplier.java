// Stand-in for ExpoModulesPackage.Companion.getPackageList() (expo): the app's Expo packages, read
// once through ModulePackages.lazyList.
package suppliers;

import modules.ModulePackages;

public final class ModuleSupplier {
    private ModuleSupplier() {
    }

    public static Iterable<?> all() {
        return (Iterable<?>) ModulePackages.lazyList.getValue();
    }
}
