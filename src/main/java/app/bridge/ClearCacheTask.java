/*
 * Runs one of two jobs chosen by kind: kind 0 empties a CacheHolder's memory store and its disk
 * cache and resets the disk state; any other kind calls l(0) on a ReactHostImpl and returns its
 * result.
 */
package app.bridge;

import app.bridge.cache.CacheLogger;
import app.bridge.disk.CacheState;
import app.bridge.disk.DiskCache;

import com.facebook.react.runtime.ReactHostImpl;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ClearCacheTask implements Callable {

    public final int kind;
    public final Object owner;

    public ClearCacheTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                CacheHolder cacheHolder = (CacheHolder) this.owner;
                cacheHolder.store.clearAll();
                DiskCache diskCache = (DiskCache) cacheHolder.diskCache;
                // Holding diskCache.lock keeps the flush, the size reset and the state reset
                // together as one step for other code locking the same object.
                synchronized (diskCache.lock) {
                    try {
                        diskCache.entries.flush();
                        diskCache.sizes.clear();
                    } catch (IOException | NullPointerException exception) {
                        CacheLogger logger = diskCache.logger;
                        logger.getClass();
                    }
                    CacheState state = diskCache.state;
                    synchronized (state) {
                        state.ready = false;
                        state.lastWrite = -1L;
                        state.lastRead = -1L;
                    }
                }
                return null;
            default:
                ReactHostImpl reactHost = (ReactHostImpl) this.owner;
                return reactHost.l(0);
        }
    }
}
