// Stand-in for React Native's EventDispatcher (com.facebook.react.uimanager.events) with the merged code's members, declared only so that the merged code compiles.
package com.facebook.react.uimanager.events;

import app.dispatch.Listener;
import app.events.Event;

public interface EventDispatcher {
    void dispatchEvent(Event event);

    void b(Listener listener);
}
