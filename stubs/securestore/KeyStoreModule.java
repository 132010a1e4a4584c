// Stand-in for expo-secure-store's SecureStoreModule, declared only so that the merged code compiles.
package securestore;

import android.content.Context;
import encryption.ContextEncryptor;
import java.security.KeyStore;
import storage.FallbackStore;

public class KeyStoreModule {
    public ContextEncryptor encryptor;
    public FallbackStore fallbackStore;
    public KeyStore keyStore;
    public Object options;

    public Context reactContext() { return null; }

    public Runtime runtime() { return null; }

    public static class Runtime {
        public Object scope;
    }
}
