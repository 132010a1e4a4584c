// Stand-in for ReactPackages of the autolinked PackageList (R8-merged, chosen by kind), declared only so that the merged code compiles.
package app.bundled;

import app.packages.AppPackage;

public class BundledPackage implements AppPackage {
    public BundledPackage(int kind) {
    }
}
