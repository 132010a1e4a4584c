// Stand-in for androidx.core's FingerprintManagerCompat wrapped AuthenticationCallback, declared only so that the merged code compiles.
package F;

import android.hardware.fingerprint.FingerprintManager;

public class a_2 extends FingerprintManager.AuthenticationCallback {
    public a_2(B8.c callback) {}
}
