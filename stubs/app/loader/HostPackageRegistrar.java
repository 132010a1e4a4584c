// Stand-in for Expo's ExpoModulesPackage.packageList, declared only so that the merged code compiles.
package app.loader;

import expo.modules.core.interfaces.Package;

import java.util.List;

public final class HostPackageRegistrar {
    public static List<Package> packageList() {
        return registry.ExpoModulesRegistry.getPackageList();
    }
}
