// Stand-in for Fresco's CountingMemoryCache.Entry, declared only so that the merged code compiles.
package d2;

public class f {
    public p1.b_2 b;
}
