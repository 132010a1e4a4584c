// Stand-in for the end-listener lambda of androidx.transition's Transition.SeekController, declared only so that the merged code compiles.
package transition;

public class ValueRef {
    public ValueTarget target;
}
