// Stand-in for kotlin-reflect's KotlinClassHeader.Kind, declared only so that the merged code compiles.
package T8;

import java.util.HashMap;
import java.util.Map;

public enum a_2 {
    UNKNOWN;

    public static Map<Integer, a_2> h = new HashMap<>();
}
