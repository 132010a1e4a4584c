// Stand-in for expo-secure-store's AESEncryptor (expo.modules.securestore.encryptors), declared only so that the merged code compiles.
package cache;

import auth.AuthenticationHelper;
import expo.modules.securestore.SecureStoreOptions;
import java.security.KeyStore;
import kotlin.coroutines.Continuation;
import org.json.JSONObject;

public class AesEncryptor {
    public Object decryptItem(String key, JSONObject item, KeyStore.SecretKeyEntry keyEntry, SecureStoreOptions options,
            AuthenticationHelper authenticationHelper, Continuation continuation) {
        return null;
    }
}
