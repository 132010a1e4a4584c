// Stand-in for androidx.credentials' CredentialProvider as the merged code names it, declared only so that the merged code compiles.
package credentials;

import android.app.Activity;
import android.os.CancellationSignal;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.GetCredentialRequest;
import credentialflow.GetResultCallback;
import java.util.concurrent.Executor;

public interface CredentialProvider {
    void onGetCredential(Activity activity, GetCredentialRequest request, CancellationSignal signal, Executor executor,
            GetResultCallback callback);

    void onCreateCredential(Activity activity, CreateCredentialRequest request, CancellationSignal signal, Executor executor,
            CreateResultCallback callback);
}
