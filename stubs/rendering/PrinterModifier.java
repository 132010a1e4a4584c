// Stand-in for kotlin-reflect's DescriptorRendererModifier (kotlin.reflect.jvm.internal.impl.renderer), declared only so that the merged code compiles.
package rendering;

public enum PrinterModifier {
    INNER, DATA, INLINE, VALUE, FUN
}
