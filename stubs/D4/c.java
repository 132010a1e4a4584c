// Stand-in for Play services' IStatusCallback stub, declared only so that the merged code compiles.
package D4;

import android.os.Binder;

public class c extends Binder {
    public c(M4.d_2 taskSource) {}
}
