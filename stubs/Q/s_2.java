// Stand-in for androidx.credentials' GetCredentialRequest, declared only so that the merged code compiles.
package Q;

import java.util.List;

public class s_2 {
    public List<l_2> a;
}
