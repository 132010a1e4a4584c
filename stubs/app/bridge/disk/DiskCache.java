// Stand-in for Fresco's DiskStorageCache (lock, storage, resource index, error logger, stats), declared only so that the merged code compiles.
package app.bridge.disk;

import app.bridge.cache.CacheLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DiskCache {
    public final Object lock = new Object();
    public Storage entries;
    public final Map<String, Object> sizes = new HashMap<>();
    public CacheLogger logger;
    public CacheState state;

    public static class Storage {
        public void flush() throws IOException {}

        public void remove(String resourceId) throws IOException {}
    }
}
