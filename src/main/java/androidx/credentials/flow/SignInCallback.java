/*
 * Acts as the Kotlin callback that receives a SignInResult and turns it into a launch of
 * HiddenActivity carrying the result's pending intent and the BEGIN_SIGN_IN flow action. The flow
 * state supplies the context and main handler; the executor and result callback given to the
 * constructor are used only when the launch fails.
 */
package androidx.credentials.flow;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import auth.SignInResult;
import flow.FlowBase;
import support.CancellationChecker;
import support.ResultRunnable;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignInCallback implements Function1 {

    public final CredentialFlowState state;
    public final CredentialManagerCallback resultCallback;
    public final Executor executor;
    public final CancellationSignal cancellationSignal;

    public SignInCallback(
            CancellationSignal cancellationSignal,
            CredentialFlowState credentialFlowState,
            Executor executor,
            CredentialManagerCallback resultListener) {
        this.cancellationSignal = cancellationSignal;
        this.state = credentialFlowState;
        this.executor = executor;
        this.resultCallback = resultListener;
    }

    @Override
    public final Object invoke(Object obj) {
        CredentialFlowState credentialFlowState = this.state;
        Context context = credentialFlowState.context;
        SignInResult signInResult = (SignInResult) obj;
        CredentialProviderPlayServicesImpl.Companion.getClass();
        CancellationSignal cancellationSignal = this.cancellationSignal;
        // A cancelled flow launches nothing and reports nothing; the function still returns Unit.
        if (!CancellationChecker.isCancelled(cancellationSignal)) {
            Intent intent = new Intent(context, HiddenActivity.class);
            FlowBase.putFlowAction(credentialFlowState.mainHandler, intent, "BEGIN_SIGN_IN");
            intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // Cancellation is checked again because it may have been signalled between the
                // first check and the failed launch; if so, no failure result is delivered.
                if (!CancellationChecker.isCancelled(cancellationSignal)) {
                    // The failure result is posted through the caller's executor rather than run
                    // on the current thread.
                    executor.execute(new ResultRunnable(resultCallback, 8));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
