// Stand-in for expo-secure-store's SecureStoreOptions (expo.modules.securestore), declared only so that the merged code compiles.
package expo.modules.securestore;

public class SecureStoreOptions {
    public String getKeychainService() { return null; }
}
