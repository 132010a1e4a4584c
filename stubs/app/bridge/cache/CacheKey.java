// Stand-in for Fresco's CacheKey (com.facebook.cache.common), declared only so that the merged code compiles.
package app.bridge.cache;

public interface CacheKey {
}
