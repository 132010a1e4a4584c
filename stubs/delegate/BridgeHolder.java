// Stand-in for React Native's ReactInstanceManager, declared only so that the merged code compiles.
package delegate;

public class BridgeHolder {
    public boolean recreateAllowed;

    public void recreate() {
    }
}
