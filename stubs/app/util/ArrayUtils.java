// Stand-in for kotlin.collections.ArraysKt.fill, declared only so that the merged code compiles.
package app.util;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void fillEmpty(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    public static void fillNull(Object[] values, int fromIndex, int toIndex) {
        Arrays.fill(values, fromIndex, toIndex, null);
    }
}
