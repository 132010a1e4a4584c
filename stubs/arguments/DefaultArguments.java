// Stand-in for kotlin-stdlib's EmptyMap (kotlin.collections), declared only so that the merged code compiles.
package arguments;

import java.util.Collections;
import java.util.Map;

public class DefaultArguments {
    public static final Map<String, Object> INSTANCE = Collections.emptyMap();
}
