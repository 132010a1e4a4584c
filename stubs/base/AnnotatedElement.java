// Stand-in for kotlin-reflect's Annotated (kotlin.reflect.jvm.internal.impl.descriptors.annotations), declared only so that the merged code compiles.
package base;

public interface AnnotatedElement {
    Object getAnnotations();
}
