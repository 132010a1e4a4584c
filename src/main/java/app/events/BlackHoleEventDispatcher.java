package app.events;

import com.facebook.react.uimanager.events.EventDispatcher;

import app.dispatch.Listener;
import app.logging.Logger;

/**
 * Dispatcher that drops every event and only logs it.
 */
public final class BlackHoleEventDispatcher implements EventDispatcher {

    /**
     * Has no per-use state, so one shared instance serves every caller.
     */
    public static final BlackHoleEventDispatcher INSTANCE = new BlackHoleEventDispatcher();

    @Override
    public void dispatchEvent(Event event) {
        // The event is dropped after this warning and never reaches JS.
        Logger.warn("BlackHoleEventDispatcher", "Trying to emit event to JS, " +
                "but the React instance isn't ready. Event: " + event.getEventName());
    }

    /**
     * The listener is not stored, so it never receives callbacks.
     */
    @Override
    public void b(Listener eventListener) {
    }
}
