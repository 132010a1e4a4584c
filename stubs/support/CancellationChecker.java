// Stand-in for credentials-play-services-auth's CredentialProviderPlayServicesImpl.cancellationReviewer, declared only so that the merged code compiles.
package support;

import android.os.CancellationSignal;

public final class CancellationChecker {
    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
