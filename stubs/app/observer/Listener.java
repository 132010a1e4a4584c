// Stand-in for React Native's EventDispatcherListener, declared only so that the merged code compiles.
package app.observer;

import app.events.Event;

public interface Listener {
    void onEvent(Event event);
}
