// Stand-in for androidx.credentials' CreateRestoreCredentialRequest, declared only so that the merged code compiles.
package Q;

public class e_2 {
}
