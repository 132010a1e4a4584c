// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor, declared only so that the merged code compiles.
package S8;

public interface m_2 {
}
