/*
 * Runs one DaonSyroLix SDK session in its own activity. startTrustX reads "serverUrl" from a JSON
 * config, stores a TrustTicket under a random id in the shared TicketRegistry.tickets map and
 * starts this activity with that id; the ticket's lambda later removes it and logs the status.
 * onCreate looks the ticket up, installs its cancel hook, registers the SDK and starts it.
 * stopTrustX fires every ticket's hook, and failures end in showError("technical_error").
 */
package com.brasanor.trustx;

import app.bridge.DispatchAdapter;

import app.dispatch.DispatchThunk;

import app.dispatch2.ActionRunnable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;

import expo.trustx.module.TicketRegistry;
import expo.trustx.module.TrustTicket;

import com.qualevik.syrolix.DaonSyroLix;
import com.qualevik.syrolix.model.DaonOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class TrustXHostActivity extends ComponentActivity {
    public static final int INITIAL_FLAG = 0;

    /**
     * Read in onDestroy; while it is false, destroying the activity reports technical_error.
     */
    public boolean completed;

    public DaonSyroLix sdk;

    public TrustTicket ticket;

    /**
     * runOnUiThread runs the ActionRunnable at once when already on the UI thread and posts it
     * there from any other thread.
     */
    public final void showError(final String code) {
        runOnUiThread(new ActionRunnable(this, 16, code));
    }

    /**
     * Registers a ticket for the config's "serverUrl" (empty: the QR start) and opens a session
     * for it; its final status is logged.
     */
    public static void startTrustX(final Context context, final String config) throws JSONException {
        final String serverUrl = new JSONObject(config).optString("serverUrl");
        // A random UUID keys the ticket, so separate starts get separate entries; only the id
        // travels in the Intent, and the ticket object stays in the registry.
        final String id = UUID.randomUUID().toString();
        TicketRegistry.tickets.put(id, new TrustTicket(serverUrl, status -> {
            TicketRegistry.tickets.remove(id);
            Log.i("BrasaNorTrustX", "Session ended: " + status);
            return Unit.INSTANCE;
        }));
        context.startActivity(new Intent(context, TrustXHostActivity.class).putExtra("brasanor.trustx.ticket", id));
    }

    /**
     * Cancels every running session through its ticket's cancel hook.
     */
    public static void stopTrustX() {
        // Tickets whose hook is still null are skipped; the hook installed in onCreate is a
        // DispatchThunk bound to that activity.
        for (final TrustTicket ticket : TicketRegistry.tickets.values()) {
            final Function0<?> cancel = ticket.callback;
            if (cancel != null) {
                cancel.invoke();
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays for the
        // whole session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        final String id = getIntent().getStringExtra("brasanor.trustx.ticket");
        ticket = (id != null) ? TicketRegistry.tickets.get(id) : null;

        if (savedInstanceState != null || ticket == null) {
            // Activity recreation or missing ticket: report a technical error.
            showError("technical_error");
            return;
        }

        // Installed before the SDK starts, so stopTrustX can reach this activity through the
        // ticket from then on.
        ticket.callback = new DispatchThunk(9, this);

        try {
            sdk = new DaonSyroLix(this, new DispatchAdapter(29, this));
            TrustXSdkRegistry.register(sdk);

            final DaonOptions options = new DaonOptions();
            options.setServerUrl(ticket.serverUrl);
            // 15_000 ms gives the SDK 15 seconds to initialize.
            options.setInitializationTimeout(15_000L);
            options.setEnableConsoleLogs(false);
            options.setWhitelistCheckEnabled(true);
            options.setAnalyticsEnabled(false);
            sdk.startWithOptions(options);
        } catch (final Exception ignored) {
            // SDK setup threw: surface as a generic technical_error terminal state.
            showError("technical_error");
        }
    }

    @Override
    public final void onDestroy() {
        if (!this.completed) {
            // Destroyed before a result was reported: map this to the
            // generic technical_error terminal state.
            showError("technical_error");
        }
        super.onDestroy();
        // Cleared after super.onDestroy so the activity drops its SDK reference; the instance
        // registered with TrustXSdkRegistry is not touched here.
        sdk = null;
    }

}
