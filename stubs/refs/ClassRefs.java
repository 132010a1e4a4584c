// Stand-in for kotlin-stdlib's emptyMap() (kotlin.collections), declared only so that the merged code compiles.
package refs;

import java.util.Collections;
import java.util.Map;

public class ClassRefs {
    public static final Map<String, Object> DEFAULT = Collections.emptyMap();
}
