// Stand-in for Fresco's ValueDescriptor (getSizeInBytes), declared only so that the merged code compiles.
package app.bridge;

public interface r_2 {
    int a(Object value);
}
