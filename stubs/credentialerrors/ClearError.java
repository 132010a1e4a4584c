// Stand-in for androidx.credentials' ClearCredentialException as the merged code names it, declared only so that the merged code compiles.
package credentialerrors;

public class ClearError extends Exception {
}
