// Stand-in for kotlin's CollectionsKt.sortedWith under a merged name, declared only so that the merged code compiles.
package collections;

import java.util.Comparator;
import java.util.List;

public final class CollectionUtils {
    public static <T> List<T> sortedWith(Iterable<? extends T> list, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(list, comparator);
    }
}
