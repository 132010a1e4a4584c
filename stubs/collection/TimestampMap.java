// Stand-in for androidx.collection's SimpleArrayMap, declared only so that the merged code compiles.
package collection;

import java.util.HashMap;

public class TimestampMap extends HashMap<Object, Long> {
}
