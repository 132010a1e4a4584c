// Stand-in for kotlin's MapsKt.mapOf(pair) under a merged name, declared only so that the merged code compiles.
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SingletonMaps {
    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
