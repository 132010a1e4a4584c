// Stand-in for androidx.transition's Transition.SeekController, declared only so that the merged code compiles.
package transition;

public class ValueTarget {
    public ViewTransaction transaction;
    public long id;
    public Runnable callback;
}
