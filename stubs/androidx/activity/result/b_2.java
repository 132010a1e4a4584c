// Stand-in for androidx.activity's ActivityResultCallback, declared only so that the merged code compiles.
package androidx.activity.result;

public interface b_2 {
    void b(Object result);
}
