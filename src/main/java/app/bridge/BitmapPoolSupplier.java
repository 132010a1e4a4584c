/*
 * Builds the tuning parameters for a bitmap pool from the heap limit. It picks one of three size
 * tiers, and every tier shares the five-minute timeout in poolTimeoutMillis.
 */
package app.bridge;

import java.util.concurrent.TimeUnit;

public final class BitmapPoolSupplier implements l1.g {
    public static final long poolTimeoutMillis = TimeUnit.MINUTES.toMillis(5L);

    @Override
    public final Object get() {
        n_2 params;
        // The heap limit is capped at Integer.MAX_VALUE before the int cast, so a very large
        // maxMemory cannot wrap to a negative value and fall into the smallest tier.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        // The tier boundaries are 16 MiB and 32 MiB. For example, a 24 MiB heap fails the first
        // test and passes the second, so it gets the 2 MiB sizes.
        if (maxMemory < 16777216) {
            params = new n_2(1048576, Integer.MAX_VALUE, 1048576, 131072, poolTimeoutMillis);
        } else if (maxMemory < 33554432) {
            params = new n_2(2097152, Integer.MAX_VALUE, 2097152, 262144, poolTimeoutMillis);
        } else {
            params = new n_2(4194304, Integer.MAX_VALUE, 4194304, 524288, poolTimeoutMillis);
        }
        return params;
    }
}
