package app.events;

import android.os.SystemClock;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTModernEventEmitter;

/**
 * Base class for view events, keyed by view tag and event name.
 */
public abstract class Event {

    /**
     * Created on first use by getEventMatcher and then reused.
     */
    public ViewEventMatcher matcher;
    public int surfaceId;
    public int viewTag;
    public long timestampMs;

    /**
     * Leaves surfaceId, viewTag and timestampMs at zero, so subclasses using this constructor must
     * set them.
     */
    public Event() {
    }

    public Event(int surfaceId, int viewTag) {
        // Uptime excludes deep sleep and ignores wall-clock changes, so timestamps are only
        // comparable within one boot.
        long timestampMs = SystemClock.uptimeMillis();
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        this.timestampMs = timestampMs;
    }

    public short getCoalescingKey() {
        // Every event shares key 0 unless a subclass overrides this.
        return (short) 0;
    }

    public abstract String getEventName();

    // Blur events are never coalesced.
    public boolean canCoalesce() {
        return !(this instanceof BlurEvent);
    }

    public WritableMap getEventData() {
        return null;
    }

    public int getEventCategory() {
        return 2;
    }

    public boolean experimental_isSynchronous() {
        return false;
    }

    public void emit(RCTModernEventEmitter eventEmitter) {
        // A surfaceId of -1 takes the legacy path, which sends neither the coalescing flag, the
        // key nor the category.
        if (this.surfaceId != -1) {
            eventEmitter.receiveEvent(
                    this.surfaceId,
                    this.viewTag,
                    this.getEventName(),
                    this.canCoalesce(),
                    this.getCoalescingKey(),
                    this.getEventData(),
                    this.getEventCategory());
        } else {
            this.emitLegacy(eventEmitter);
        }
    }

    public void emitLegacy(RCTModernEventEmitter eventEmitter) {
        eventEmitter.receiveEvent(viewTag, this.getEventName(), getEventData());
    }

    public EventMatcher getEventMatcher() {
        // Built once, then the cached matcher is returned.
        if (this.matcher == null) {
            this.matcher = new ViewEventMatcher(this);
        }

        return this.matcher;
    }

    public void onDispatched() {
    }
}
