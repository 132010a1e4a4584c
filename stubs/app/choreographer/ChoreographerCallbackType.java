// Stand-in for React Native's ReactChoreographer.CallbackType, declared only so that the merged code compiles.
package app.choreographer;

public enum ChoreographerCallbackType {
    TIMERS_EVENTS
}
