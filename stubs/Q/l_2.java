// Stand-in for androidx.credentials' CredentialOption, declared only so that the merged code compiles.
package Q;

public class l_2 {
}
