// Stand-in for kotlin stdlib helpers (IntrinsicsKt.intercepted, CollectionsKt.listOf) as the merged code names them, declared only so that the merged code compiles.
package util;

import java.util.List;

public final class KotlinHelpers {
    public static Object intercepted(Object continuation) { return continuation; }

    public static List listOf(Object element) { return java.util.Collections.singletonList(element); }
}
