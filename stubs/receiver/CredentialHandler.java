// Stand-in for credentials-play-services-auth's controller result receiver (resultReceiver$1), declared only so that the merged code compiles.
package receiver;

import android.os.Handler;
import android.os.ResultReceiver;

import androidx.credentials.flow.CredentialFlowState;

public class CredentialHandler extends ResultReceiver {
    public CredentialHandler(CredentialFlowState owner, Handler handler, int kind) {
        super(handler);
    }
}
