// Stand-in for androidx.credentials' CredentialProviderFactory as the merged code names it, declared only so that the merged code compiles.
package providers;

import android.app.Activity;
import credentials.CredentialProvider;

public class ProviderFactory {
    public ProviderFactory(int kind, Activity context) {}

    public static CredentialProvider findProvider(ProviderFactory factory, Object request) { return null; }
}
