// Stand-in for Expo's Package (expo.modules.core.interfaces): prepare() is what is left of
// createApplicationLifecycleListeners.
package hosthandlers;

public interface HostHandlerProvider {
    void prepare();
}
