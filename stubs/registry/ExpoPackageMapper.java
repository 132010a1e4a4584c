// Stand-in for Expo's package comparator (sortedByDescending ModulePriorities; no package has a priority here), declared only so that the merged code compiles.
package registry;

import expo.modules.core.interfaces.Package;

import java.util.Comparator;

public class ExpoPackageMapper implements Comparator<Package> {
    public ExpoPackageMapper(int kind) {
    }

    @Override
    public int compare(Package a, Package b) {
        return 0;
    }
}
