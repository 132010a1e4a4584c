// Stand-in for merged androidx.credentials GetCredentialException subclasses (kind 3 provider configuration), declared only so that the merged code compiles.
package credentialerrors;

public class GetError extends Exception {
    public GetError(int kind, String message) { super(message); }
}
