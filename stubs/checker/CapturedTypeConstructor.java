// Stand-in for kotlin-reflect's NewCapturedTypeConstructor (kotlin.reflect.jvm.internal.impl.types.checker), declared only so that the merged code compiles.
package checker;

import kotlin.jvm.functions.Function0;

public class CapturedTypeConstructor {
    public Function0<Object> supertypesComputation;
}
