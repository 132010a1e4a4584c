/*
 * Holds the shared state of one credential flow: the non-null context, a CredentialHandler bound
 * to the main looper, and cancellation signal, result callback and executor fields that stay null
 * until assigned after construction.
 */
package androidx.credentials.flow;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.credentials.CredentialManagerCallback;

import checks.NullChecks;
import flow.FlowBase;
import receiver.CredentialHandler;

import java.util.concurrent.Executor;

public final class CredentialFlowState extends FlowBase {
    public final Context context;
    public CancellationSignal cancellationSignal;
    public CredentialManagerCallback resultCallback;
    public final CredentialHandler mainHandler;
    public Executor executor;

    public CredentialFlowState(Context context) {
        NullChecks.checkParameterNotNull("context", context);
        this.context = context;
        // The handler wraps the main looper, so messages it handles run on the UI thread whatever
        // thread built this state.
        this.mainHandler = new CredentialHandler(this, new Handler(Looper.getMainLooper()), 2);
    }
}
