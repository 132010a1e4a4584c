package app.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

/*
 * Event corresponding to blur.
 */
public final class BlurEvent extends Event {
    public BlurEvent(int surfaceId, int viewTag) {
        super(surfaceId, viewTag);
    }

    @Override
    public final String getEventName() {
        // The same name is used both for emitting and for matching in ViewEventMatcher.
        return "topBlur";
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap eventData = Arguments.createMap();
        // The payload carries only the target view tag.
        eventData.putInt("target", viewTag);
        return eventData;
    }
}
