// Stand-in for androidx.fragment's FragmentTransition.setViewVisibility under R8's name, declared only so that the merged code compiles.
package androidx.fragment.app;

import java.util.ArrayList;

public final class c0_2 {
    private c0_2() {
    }

    public static void a(ArrayList views, int visibility) {
    }
}
