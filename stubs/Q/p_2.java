// Stand-in for androidx.credentials' CredentialProviderFrameworkImpl, declared only so that the merged code compiles.
package Q;

import android.content.Context;

public class p_2 implements m_2 {
    public p_2(Context context) {}

    @Override
    public boolean isAvailableOnDevice() { return false; }
}
