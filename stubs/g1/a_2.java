// Stand-in for Fresco's CacheKey (com.facebook.cache.common), declared only so that the merged code compiles.
package g1;

public interface a_2 {
}
