// Stand-in for credentials-play-services-auth's CredentialProviderMetadataHolder: the service whose
// manifest meta-data names the provider androidx.credentials loads.
package androidx.credentials.playservices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
