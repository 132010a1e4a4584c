/*
 * Builds a MemoryCache whose byte limit scales with the app's memory class, with an entry limit of
 * 256 and a five-minute timeout.
 */
package app.bridge;

import android.app.ActivityManager;

import app.bridge.supplier.ValueProvider;

import java.util.concurrent.TimeUnit;

public final class MemoryCacheFactory implements ValueProvider {
    public static final long CACHE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5);
    public final ActivityManager activityManager;

    public MemoryCacheFactory(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    // The cache size is derived from the device's memory class.
    @Override
    public final Object get() {
        long maxMem = activityManager.getMemoryClass() * 1048576;
        int min = (int) Math.min(maxMem, Integer.MAX_VALUE);
        // Tiers: under 32 MiB gives 4 MiB, under 64 MiB gives 6 MiB, otherwise a quarter; for
        // example class 256 gives 268435456 / 4 = 67108864.
        int maxBitmapBytes = (min < 33554432) ? 4194304 : (min < 67108864) ? 6291456 : (min / 4);
        return new MemoryCache(maxBitmapBytes, 256, Integer.MAX_VALUE, Integer.MAX_VALUE, CACHE_TIMEOUT_MS);
    }
}
