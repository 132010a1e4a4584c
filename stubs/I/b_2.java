// Stand-in for androidx.core's CancellationSignal (androidx.core.os), declared only so that the merged code compiles.
package I;

public class b_2 {
    public Object d;
    public boolean a;
}
