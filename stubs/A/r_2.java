// Stand-in for androidx.core's FingerprintManagerCompat.CryptoObject, declared only so that the merged code compiles.
package A;

import java.security.Signature;
import javax.crypto.Cipher;
import javax.crypto.Mac;

public class r_2 {
    public Mac i;
    public Signature g_2;
    public Cipher h;
}
