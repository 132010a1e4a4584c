// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo, declared only so that the merged code compiles.
package androidx.fragment.app;

public class O_2 {
    public String f;
    public int g;
}
