// Stand-in for kotlin-stdlib's emptyMap() (kotlin.collections), declared only so that the merged code compiles.
package refs;

import java.util.Collections;
import java.util.Map;

public class ClassRef {
    public static final Map<String, Object> MODULE = Collections.emptyMap();
}
