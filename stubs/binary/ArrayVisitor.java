// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (kotlin.reflect.jvm.internal.impl.load.kotlin), declared only so that the merged code compiles.
package binary;

public interface ArrayVisitor {
}
