// Stand-in for kotlin-reflect's KotlinBuiltIns (kotlin.reflect.jvm.internal.impl.builtins), declared only so that the merged code compiles.
package builtins;

import kotlintypes.TypeRef;

public class BuiltIns {
    public static boolean isTypeOf(TypeRef type, Object fqName) { return false; }

    public static boolean isNothing(TypeRef type) { return false; }

    public static boolean isAny(TypeRef type) { return false; }
}
