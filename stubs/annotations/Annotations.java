// Stand-in for kotlin-reflect's Annotations (kotlin.reflect.jvm.internal.impl.descriptors.annotations), declared only so that the merged code compiles.
package annotations;

public interface Annotations {
    Annotations EMPTY = null;
}
