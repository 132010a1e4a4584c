// Stand-in for kotlin-stdlib's listOf (kotlin.collections), declared only so that the merged code compiles.
package arguments;

import java.util.Arrays;
import java.util.List;

public class TypeArgs {
    public static List<Object> of(Object... elements) {
        return Arrays.asList(elements);
    }
}
