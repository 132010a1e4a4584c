// Stand-in for kotlin-stdlib's CollectionsKt (U0 = toList), declared only so that the merged code compiles.
package S7;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public static <T> List<T> U0(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) list.add(item);
        return list;
    }
}
