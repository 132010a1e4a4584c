package app.events;

/**
 * Matches an event against a view tag and an event name.
 */
public interface EventMatcher {
    /**
     * @return true if the calling event and the right hand side event match
     */
    boolean matchesEvent(int viewTagRHS, String eventNameRHS);
}
