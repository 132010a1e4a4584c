// Stand-in for Fresco's MemoryCacheTracker (F = onCacheHit, n = onCacheMiss, y = onCachePut), declared only so that the merged code compiles.
package m2;

public interface f {
    void F(Object key);

    void n(Object key);

    void y(Object key);
}
