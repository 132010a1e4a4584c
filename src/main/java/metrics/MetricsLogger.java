/*
 * Forwards analytics events with their metadata to the handler that is set, and does nothing when
 * analytics is off or no handler is set.
 */
package metrics;

import android.os.Parcelable;

import com.qualevik.syrolix.analytics.events.AnalyticsEvent;
import com.qualevik.syrolix.flow.trustx.comms.ITrustXNativeToWeb;

/**
 * Hands metrics to the page of the running TrustX flow while analytics is on.
 */
public final class MetricsLogger {
    public static boolean analyticsEnabled = true;

    public static ITrustXNativeToWeb handler;

    private MetricsLogger() {
    }

    public static void log(AnalyticsEvent event, Parcelable metadata) {
        // Read once into a local, so the null check and the call see the same handler.
        ITrustXNativeToWeb target = handler;
        if (analyticsEnabled && target != null) {
            try {
                // A JSONException from building the message is logged and swallowed, so a metric
                // never fails its caller.
                target.onNativeMetrics(event, metadata);
            } catch (org.json.JSONException e) {
                app.lifecycle.trust.TrustLog.logDefault("Metrics not sent: " + e.getMessage());
            }
        }
    }
}
