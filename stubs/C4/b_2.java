// Stand-in for Play services' IIdentityCredentialService base proxy, declared only so that the merged code compiles.
package C4;

import android.os.IBinder;

public class b_2 {
    public IBinder c;
}
