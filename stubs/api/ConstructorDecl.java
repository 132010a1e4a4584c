// Stand-in for kotlin-reflect's ClassConstructorDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package api;

public interface ConstructorDecl {
    boolean hasSynthesizedParameterNames();
}
