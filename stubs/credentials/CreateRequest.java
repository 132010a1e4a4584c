// Stand-in for androidx.credentials' CreateCredentialRequest as the merged code names it, declared only so that the merged code compiles.
package credentials;

public class CreateRequest {
}
