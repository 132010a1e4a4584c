// Stand-in for Fresco's CacheKeyUtil (keysFor = getResourceIds), declared only so that the merged code compiles.
package app.bridge.keys;

import app.bridge.cache.CacheKey;

import java.util.ArrayList;

public final class CacheKeys {
    public static ArrayList keysFor(CacheKey key) {
        return new ArrayList();
    }
}
