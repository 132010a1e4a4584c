// Stand-in for androidx.lifecycle's LifecycleRegistry under R8's name, declared only so that the merged code compiles.
package androidx.lifecycle;

public class u_2 {
    public void d(Lifecycle.Event event) {
    }
}
