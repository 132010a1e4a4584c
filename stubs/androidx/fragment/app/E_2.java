// Stand-in for androidx.fragment's FragmentActivity, declared only so that the merged code compiles.
package androidx.fragment.app;

public class E_2 {
    public U_2 i;
}
