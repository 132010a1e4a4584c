// Stand-in for androidx.transition's Transition.TransitionNotification, declared only so that the merged code compiles.
package transition;

public final class TransitionState {
    public static final TransitionState DEFAULT = new TransitionState();

    private TransitionState() {
    }
}
