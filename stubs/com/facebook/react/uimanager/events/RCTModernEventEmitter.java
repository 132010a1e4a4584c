// Stand-in for React Native's RCTModernEventEmitter (com.facebook.react.uimanager.events), declared only so that the merged code compiles.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public interface RCTModernEventEmitter {
    void receiveEvent(int surfaceId, int targetTag, String eventName, boolean canCoalesceEvent, int customCoalesceKey, WritableMap event, int category);

    void receiveEvent(int targetTag, String eventName, WritableMap event);
}
