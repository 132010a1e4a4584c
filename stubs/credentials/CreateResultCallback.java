// Stand-in for the continuation callback of androidx.credentials' CredentialManager.createCredential, declared only so that the merged code compiles.
package credentials;

import coroutine.CancellableCall;
import credentialerrors.CreateError;

public class CreateResultCallback {
    public CreateResultCallback(CancellableCall call) {}

    public void onError(CreateError error) {}
}
