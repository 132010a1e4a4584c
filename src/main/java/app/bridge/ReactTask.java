/*
 * Runs one of two jobs chosen by kind: kind 0 evicts one CacheKey from a CacheHolder's memory
 * store and its disk cache; any other kind builds a reload task chain on a ReactHostImpl, using
 * key as the reason string.
 */
package app.bridge;

import app.bridge.cache.CacheKey;
import app.bridge.cache.CacheLogger;
import app.bridge.disk.DiskCache;
import app.bridge.keys.CacheKeys;
import app.bridge.reload.ChainStep;
import app.bridge.reload.ReloadStep;
import app.bridge.reload.ResultMapper;
import app.bridge.task.TaskExecutors;
import app.bridge.task.TaskResult;

import checks.NullChecks;

import com.facebook.react.runtime.ReactHostImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ReactTask implements Callable {

    public final int kind;
    public final Object key;
    public final Object owner;

    public ReactTask(Object owner, int kind, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object call() {
        TaskResult taskResult;
        switch (kind) {
            case 0:
                CacheHolder cacheHolder = (CacheHolder) this.owner;
                CacheKey cacheKey = (CacheKey) this.key;
                // A null key fails here, before anything is evicted.
                NullChecks.checkParameterNotNull("$key", cacheKey);
                cacheHolder.store.evict(cacheKey);
                DiskCache diskCache = (DiskCache) cacheHolder.diskCache;
                synchronized (diskCache.lock) {
                    try {
                        // The paths come from CacheKeys.keysFor; an IOException stops the loop, so
                        // paths after the failing one stay in entries and sizes, and the error is
                        // not rethrown.
                        ArrayList paths = CacheKeys.keysFor(cacheKey);
                        for (int i = 0; i < paths.size(); i++) {
                            String path = (String) paths.get(i);
                            diskCache.entries.remove(path);
                            diskCache.sizes.remove(path);
                        }
                    } catch (IOException exception) {
                        CacheLogger logger = diskCache.logger;
                        logger.getClass();
                    }
                }
                return null;
            default:
                ReactHostImpl reactHost = (ReactHostImpl) this.owner;
                String reason = (String) this.key;
                TaskResult cachedDestroyResult = reactHost.w;
                Executor fallbackExecutor = reactHost.d;
                // With a cachedDestroyResult present, the reload is chained after it through
                // ReloadStep on fallbackExecutor; if then returns null, the chain falls back to
                // f(reason) directly.
                if (cachedDestroyResult != null) {
                    reactHost.n.f("reload()", "Waiting for destroy to finish, before reloading React Native.");
                    TaskResult chainResult = cachedDestroyResult.then(new ReloadStep(reactHost, reason, 3), fallbackExecutor);
                    if (chainResult == null) {
                        chainResult = reactHost.f(reason);
                    }
                    taskResult = chainResult;
                } else {
                    taskResult = reactHost.f(reason);
                }
                // Every path ends by mapping the result with ResultMapper on the direct executor,
                // then running ChainStep on fallbackExecutor, and that final task is returned to
                // the caller.
                return taskResult.then(new ResultMapper(1), TaskExecutors.DIRECT).then(new ChainStep(reactHost, 1), fallbackExecutor);
        }
    }
}
