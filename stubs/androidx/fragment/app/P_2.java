// Stand-in for an androidx.fragment FragmentManager list element under R8's name, declared only so that the merged code compiles.
package androidx.fragment.app;

public class P_2 {
}
