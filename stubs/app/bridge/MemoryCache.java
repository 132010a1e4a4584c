// Stand-in for Fresco's MemoryCacheParams (as merged, without maxEvictionQueueEntries), declared only so that the merged code compiles.
package app.bridge;

public class MemoryCache {
    public MemoryCache(int maxCacheSize, int maxCacheEntries, int maxEvictionQueueSize, int maxCacheEntrySize, long paramsCheckIntervalMs) {}
}
