// Stand-in for a kotlin-reflect renderer lambda that renders one supertype (kotlin.reflect.jvm.internal.impl.renderer), declared only so that the merged code compiles.
package rendering;

import kotlin.jvm.functions.Function1;

public final class SupertypeFormatter implements Function1 {
    public SupertypeFormatter(DescriptorPrinter printer, int kind) {}

    @Override
    public Object invoke(Object type) { return null; }
}
