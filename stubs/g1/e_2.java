// Stand-in for Fresco's SimpleCacheKey (com.facebook.cache.common), declared only so that the merged code compiles.
package g1;

public class e_2 implements a_2 {
    public e_2(String key) {}
}
