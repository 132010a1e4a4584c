// Stand-in for expo-secure-store's EncryptException (expo.modules.securestore), declared only so that the merged code compiles.
package keystore;

public class EncryptionException extends Exception {
    public EncryptionException(String message) { super(message); }
}
