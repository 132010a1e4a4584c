// Stand-in for Pika's PPropertyAccessor (io.github.expo.pika), declared only so that the merged code compiles.
package records;

public interface Descriptor {
    void setProperty(Object instance, int index, Object value);

    Object getProperty(int index, Object instance);
}
