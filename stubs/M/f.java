// Stand-in for androidx.core's ContentInfoCompat (androidx.core.view), declared only so that the merged code compiles.
package M;

public class f {
    public f(B8.c compat) {}
}
