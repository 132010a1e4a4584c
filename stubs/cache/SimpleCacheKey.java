// Stand-in for Fresco's SimpleCacheKey (com.facebook.cache.common), declared only so that the merged code compiles.
package cache;

public class SimpleCacheKey implements CacheKey {
    public String value;
}
