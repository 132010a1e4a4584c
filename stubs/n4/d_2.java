// Stand-in for Play services Block Store's IClearRestoreCredentialCallback stub, declared only so that the merged code compiles.
package n4;

import android.os.Binder;

public class d_2 extends Binder {
    public d_2(M4.d_2 taskSource, int kind) {}
}
