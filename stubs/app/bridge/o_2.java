// Stand-in for Fresco's pool interface (get / b = release), declared only so that the merged code compiles.
package app.bridge;

public interface o_2 {
    Object get(int size);

    void b(Object value);
}
