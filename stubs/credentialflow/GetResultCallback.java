// Stand-in for the continuation callback of androidx.credentials' CredentialManager.getCredential, declared only so that the merged code compiles.
package credentialflow;

import coroutine.CancellableCall;
import credentialerrors.GetError;

public class GetResultCallback {
    public GetResultCallback(CancellableCall call) {}

    public void onError(GetError error) {}
}
