// Stand-in for androidx.lifecycle's Observer, declared only so that the merged code compiles.
package androidx.lifecycle;

public interface z_2 {
    void o(Object value);
}
