// Stand-in for expo-secure-store's AuthenticationHelper (expo.modules.securestore), declared only so that the merged code compiles.
package auth;

public class AuthenticationHelper {
}
