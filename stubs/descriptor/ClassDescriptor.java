// Stand-in for Pika's PIntrospectionData (io.github.expo.pika), declared only so that the merged code compiles.
package descriptor;

public class ClassDescriptor {
    public ClassDescriptor(Class<?> jClass, Object[] annotations, PropertyDescriptor[] properties, Object[] functions) {
    }
}
