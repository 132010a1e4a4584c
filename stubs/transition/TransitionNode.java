// Stand-in for androidx.transition's Transition, declared only so that the merged code compiles.
package transition;

public class TransitionNode {
    public TransitionNode next;

    public void apply(TransitionNode transition, TransitionState notification, boolean isReverse) {
    }
}
