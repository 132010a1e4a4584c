// Stand-in for Fresco's DiskStorageCache.CacheStats, declared only so that the merged code compiles.
package app.bridge.disk;

public class CacheState {
    public boolean ready;
    public long lastWrite;
    public long lastRead;
}
