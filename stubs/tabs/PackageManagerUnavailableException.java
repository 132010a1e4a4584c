// Stand-in for expo-web-browser's PackageManagerNotFoundException, declared only so that the merged code compiles.
package tabs;

public class PackageManagerUnavailableException extends Exception {
}
