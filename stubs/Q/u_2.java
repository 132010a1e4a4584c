// Stand-in for androidx.credentials' GetRestoreCredentialOption, declared only so that the merged code compiles.
package Q;

public class u_2 extends l_2 {
}
