// Stand-in for credentials-play-services-auth's executor lambdas (kind 8 = onError(GetCredentialUnknownException)), declared only so that the merged code compiles.
package support;

import callback.ResultListener;

public final class ResultRunnable implements Runnable {
    public ResultRunnable(ResultListener listener, int kind) {}

    @Override
    public void run() {}
}
