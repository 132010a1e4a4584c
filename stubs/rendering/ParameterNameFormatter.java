// Stand-in for a kotlin-reflect renderer lambda that prints a delegated constructor argument (kotlin.reflect.jvm.internal.impl.renderer), declared only so that the merged code compiles.
package rendering;

import kotlin.jvm.functions.Function1;

public final class ParameterNameFormatter implements Function1 {
    public static final ParameterNameFormatter INSTANCE = new ParameterNameFormatter();

    @Override
    public Object invoke(Object parameter) { return ""; }
}
