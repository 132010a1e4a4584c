// Stand-in for kotlin-reflect's NameUtils (kotlin.reflect.jvm.internal.impl.name), declared only so that the merged code compiles.
package names;

public class NameUtils {
    public static String CONTEXT_RECEIVER_PREFIX;
}
