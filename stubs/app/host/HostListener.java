// Stand-in for the ReactInstanceEventListener that Expo's host factory adds, declared only so that the merged code compiles.
package app.host;

import com.facebook.react.ReactInstanceEventListener;

import java.util.List;

public class HostListener implements ReactInstanceEventListener {
    public HostListener(List<Object> hostHandlers) {
    }
}
