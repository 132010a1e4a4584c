// Stand-in for Pika's PProperty (io.github.expo.pika), declared only so that the merged code compiles.
package descriptor;

public class PropertyDescriptor {
    public PropertyDescriptor(String name, Object[] annotations, Object type, int index, Descriptor accessor) {
    }
}
