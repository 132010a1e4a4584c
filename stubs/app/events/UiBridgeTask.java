// Stand-in for React Native's FabricEventDispatcher (its frame-callback state), declared only so that the merged code compiles.
package app.events;

import android.view.Choreographer;

public class UiBridgeTask {
    public ChoreographerTask state;
    public Choreographer.FrameCallback timersEvent;
}
