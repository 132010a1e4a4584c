// Stand-in for androidx.fragment's FragmentManager, declared only so that the merged code compiles.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class U_2 {
    public ArrayDeque<Object> F;
    public Store c_2;
    public java.util.ArrayList<P_2> n;

    public static boolean L(int level) { return false; }

    public void S() {}

    public static class Store {
        public C_2 i(String who) { return null; }
    }
}
