// Stand-in for kotlin-reflect's StandardNames.FqNames (kotlin.reflect.jvm.internal.impl.builtins), declared only so that the merged code compiles.
package builtins;

public final class BuiltInNames {
    public static Object UNIT;
}
