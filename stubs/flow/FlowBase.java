// Stand-in for credentials-play-services-auth's CredentialProviderBaseController (putFlowAction = generateHiddenActivityIntent), declared only so that the merged code compiles.
package flow;

import android.content.Intent;

import receiver.CredentialHandler;

public class FlowBase {
    public static void putFlowAction(CredentialHandler receiver, Intent intent, String type) {
        throw new UnsupportedOperationException();
    }
}
