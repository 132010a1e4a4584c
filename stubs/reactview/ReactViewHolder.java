// Stand-in for an unidentified library view with a coalesced update, declared only so that the merged code compiles.
package reactview;

public class ReactViewHolder {
    public boolean updateQueued;
    public Dispatcher dispatcher;
    public Object pendingUpdate;

    public interface Dispatcher {
        void dispatch(ReactViewHolder holder, Object update);
    }
}
