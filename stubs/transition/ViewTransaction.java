// Stand-in for androidx.transition's Transition (its seeking members), declared only so that the merged code compiles.
package transition;

import java.util.ArrayList;
import java.util.List;

public class ViewTransaction extends TransitionNode {
    public long rootId;
    public final List pendingViews = new ArrayList();

    public TransitionNode getNode(int index) {
        return null;
    }

    public void move(long playTimeMillis, long lastPlayTimeMillis) {
    }
}
