// Stand-in for androidx.credentials' CredentialManagerCallback<GetCredentialResponse, GetCredentialException>, declared only so that the merged code compiles.
package callback;

public interface ResultListener {
}
