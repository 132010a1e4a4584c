// Stand-in for an unidentified provider host (ignored by its one caller), declared only so that the merged code compiles.
package host;

public class ProviderHost {
}
