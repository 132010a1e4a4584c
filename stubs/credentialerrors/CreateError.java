// Stand-in for merged androidx.credentials CreateCredentialException subclasses (kind 4 provider configuration, 6 unsupported), declared only so that the merged code compiles.
package credentialerrors;

public class CreateError extends Exception {
    public CreateError(int kind, String message) { super(message); }
}
