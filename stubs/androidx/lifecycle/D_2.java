// Stand-in for androidx.lifecycle's ProcessLifecycleOwner under R8's name, declared only so that the merged code compiles.
package androidx.lifecycle;

public class D_2 {
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public u_2 k;
}
