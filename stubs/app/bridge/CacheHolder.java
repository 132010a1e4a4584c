// Stand-in for Fresco's BufferedDiskCache (store = StagingArea, diskCache = FileCache), declared only so that the merged code compiles.
package app.bridge;

import app.bridge.cache.CacheKey;

public class CacheHolder {
    public Store store;
    public Object diskCache;

    public static class Store {
        public void clearAll() {}

        public void evict(CacheKey key) {}
    }
}
