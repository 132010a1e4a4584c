// Stand-in for kotlin's EmptyMap under a merged name, declared only so that the merged code compiles.
package collections;

import java.util.Collections;
import java.util.Map;

public final class EmptyValues {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();
}
