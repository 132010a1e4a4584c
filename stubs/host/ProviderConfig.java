// Stand-in for an unidentified provider configuration (ignored by its one caller), declared only so that the merged code compiles.
package host;

public class ProviderConfig {
}
