// Stand-in for androidx.credentials' GetCredentialRequest, declared only so that the merged code compiles.
package Q;

import androidx.credentials.CredentialOption;
import java.util.List;

public class s_2 {
    public List<CredentialOption> a;
}
