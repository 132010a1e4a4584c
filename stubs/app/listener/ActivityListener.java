// Stand-in for an unidentified activity-event listener, declared only so that the merged code compiles.
package app.listener;

import app.host.ActivityEvent;

public interface ActivityListener {
    void onActivityEvent(ActivityEvent event);
}
