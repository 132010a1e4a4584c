// Stand-in for expo-secure-store's KeyBasedEncryptor (expo.modules.securestore.encryptors), declared only so that the merged code compiles.
package keystore;

import expo.modules.securestore.SecureStoreOptions;
import java.security.KeyStore;

public interface KeyBasedEncryptor {
    String getKeyAlias(SecureStoreOptions options);

    String getExtendedKeyAlias(SecureStoreOptions options, boolean requireAuthentication);

    KeyStore.Entry initializeKeyStoreEntry(KeyStore keyStore, SecureStoreOptions options);
}
