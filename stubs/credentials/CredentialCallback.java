// Stand-in for androidx.credentials' CredentialManagerCallback as the merged code names it, declared only so that the merged code compiles.
package credentials;

public interface CredentialCallback {
    void onResult(Object result);

    void onError(Object error);
}
