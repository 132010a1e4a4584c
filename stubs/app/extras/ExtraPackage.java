// Stand-in for a ReactPackage of the autolinked PackageList, declared only so that the merged code compiles.
package app.extras;

import app.packages.AppPackage;

public class ExtraPackage implements AppPackage {
}
