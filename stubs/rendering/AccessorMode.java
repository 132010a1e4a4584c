// Stand-in for kotlin-reflect's PropertyAccessorRenderingPolicy (kotlin.reflect.jvm.internal.impl.renderer), declared only so that the merged code compiles.
package rendering;

public enum AccessorMode {
    PRETTY, DEBUG, NONE
}
