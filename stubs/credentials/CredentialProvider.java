// Stand-in for androidx.credentials' CredentialProvider as the merged code names it, declared only so that the merged code compiles.
package credentials;

import android.app.Activity;
import android.os.CancellationSignal;
import credentialflow.GetResultCallback;
import java.util.concurrent.Executor;

public interface CredentialProvider {
    void onGetCredential(Activity activity, GetRequest request, CancellationSignal signal, Executor executor,
            GetResultCallback callback);

    void onCreateCredential(Activity activity, CreateRequest request, CancellationSignal signal, Executor executor,
            CreateResultCallback callback);
}
