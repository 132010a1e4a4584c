package app.events;

/**
 * Matches two events by view tag and event name.
 */
public final class ViewEventMatcher implements EventMatcher {
    public final Event event;

    public ViewEventMatcher(Event event) {
        this.event = event;
    }

    @Override
    public final boolean matchesEvent(int viewTagRHS, String eventNameRHS) {
        g8.h_2.f("eventNameRhs", eventNameRHS);
        Event event = this.event;
        // Both the view tag and the event name must match; surfaceId is not compared.
        return event.viewTag == viewTagRHS && g8.h_2.b(event.getEventName(), eventNameRHS);
    }
}
