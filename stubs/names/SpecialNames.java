// Stand-in for kotlin-reflect's SpecialNames (kotlin.reflect.jvm.internal.impl.name), declared only so that the merged code compiles.
package names;

public final class SpecialNames {
    public static SimpleName COMPANION;
}
