// Stand-in for Fresco's ImmutableMap (com.facebook.common.internal), declared only so that the merged code compiles.
package l1;

import java.util.HashMap;

public class e_2 extends HashMap<String, String> {
}
