/*
 * Adapts a WebView ValueCallback in one of two ways chosen by kind: kind 0 logs the payload string
 * through TrustLog and ignores the value; any other kind passes the value, cast to Boolean, to the
 * payload React Native Callback.
 */
package app.lifecycle.trust;

import android.webkit.ValueCallback;

import com.facebook.react.bridge.Callback;

public final class ValueCallbackAdapter implements ValueCallback {

    public final int kind;
    public final Object payload;

    public ValueCallbackAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (kind) {
            case 0:
                String label = (String) payload;
                TrustLog.logTrust(label);
                break;
            default:
                Boolean allowed = (Boolean) value;
                ((Callback) payload).invoke(allowed);
                break;
        }
    }
}
