// Stand-in for Play services' IIdentityCredentialCallbacks stub, declared only so that the merged code compiles.
package C4;

import android.os.Binder;

public class g extends Binder {
    public g(M4.d_2 taskSource) {}
}
