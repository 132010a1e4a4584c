// Stand-in for kotlin-reflect's JvmBuiltIns (kotlin.reflect.jvm.internal.impl.builtins.jvm), declared only so that the merged code compiles.
package builtins;

import kotlin.jvm.functions.Function0;

public class JvmBuiltins {
    public Function0<Object> settingsComputation;
}
