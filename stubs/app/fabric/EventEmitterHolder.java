// Stand-in for an unidentified holder of an event emitter and its waiting callbacks, declared only so that the merged code compiles.
package app.fabric;

import java.util.LinkedList;

public class EventEmitterHolder {
    public Object emitter;
    public LinkedList<EventCallback> pendingCallbacks;
}
