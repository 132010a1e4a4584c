// Stand-in for an unidentified React Native library UIManagerListener, declared only so that the merged code compiles.
package app.uimanager;

import com.facebook.react.bridge.UIManager;
import com.facebook.react.bridge.UIManagerListener;

import java.util.ArrayList;
import java.util.List;

public class EventListenerState implements UIManagerListener {
    public final List eventsA = new ArrayList();
    public final List eventsB = new ArrayList();
    public boolean registered;
    public UIManager uiManager;
}
