// Stand-in for kotlin's EmptyList under a merged name, declared only so that the merged code compiles.
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyListValue {
    public static final List<Object> INSTANCE = Collections.emptyList();
}
