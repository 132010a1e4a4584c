// Stand-in for React Native's legacy ReactInstanceManager (R8-merged state), declared only so that the merged code compiles.
package app.react;

import com.facebook.react.bridge.JSExceptionHandler;

public class BridgeHolder {
    public Boolean pending = Boolean.FALSE;
    public Boolean creating = Boolean.FALSE;
    public Object reactContext;
    public JSExceptionHandler exceptionHandler;
}
