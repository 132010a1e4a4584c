// Stand-in for React Native's EventDispatcherListener, declared only so that the merged code compiles.
package app.dispatch;

public interface Listener {
}
