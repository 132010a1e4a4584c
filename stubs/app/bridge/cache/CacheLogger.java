// Stand-in for Fresco's CacheErrorLogger (com.facebook.cache.common), declared only so that the merged code compiles.
package app.bridge.cache;

public class CacheLogger {
}
