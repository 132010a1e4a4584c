// Stand-in for credentials-play-services-auth's executor lambdas (kind 8 = onError(GetCredentialUnknownException)), declared only so that the merged code compiles.
package support;

import androidx.credentials.CredentialManagerCallback;

public final class ResultRunnable implements Runnable {
    public ResultRunnable(CredentialManagerCallback listener, int kind) {}

    @Override
    public void run() {}
}
