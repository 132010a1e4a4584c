// Stand-in for an unidentified registry of activity-event listeners, declared only so that the merged code compiles.
package app.registry;

import app.listener.ActivityListener;

public class ListenerRegistry {
    public Iterable<ActivityListener> listeners;
}
