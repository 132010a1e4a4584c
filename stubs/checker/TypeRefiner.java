// Stand-in for kotlin-reflect's KotlinTypeRefiner (kotlin.reflect.jvm.internal.impl.types.checker), declared only so that the merged code compiles.
package checker;

public class TypeRefiner {
    public static TypeRefiner DEFAULT;
}
