// Stand-in for React Native's FabricEventDispatcher.ScheduleDispatchFrameCallback, declared only so that the merged code compiles.
package app.events;

public class ChoreographerTask {
    public boolean ready;
    public boolean scheduled;
    public UiBridgeTask host;
}
