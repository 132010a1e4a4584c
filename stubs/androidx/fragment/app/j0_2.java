// Stand-in for androidx.fragment's FragmentViewLifecycleOwner under R8's name, declared only so that the merged code compiles.
package androidx.fragment.app;

import android.os.Bundle;

public class j0_2 {
    public final Controller k = new Controller();

    public static class Controller {
        public void g(Bundle savedState) {
        }
    }
}
