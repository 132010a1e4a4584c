// Stand-in for React Native's ReactNativeHost (com.facebook.react), declared only so that the merged code compiles.
package delegate;

public class HostSource {
    public boolean hasContext() {
        return false;
    }

    public BridgeHolder getBridge() {
        return null;
    }
}
