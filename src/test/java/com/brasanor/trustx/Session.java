package com.brasanor.trustx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.brasanor.mobile.staging.MainActivity;
import com.qualevik.syrolix.activities.WebViewActivity;
import com.sun.net.httpserver.HttpServer;

import expo.modules.kotlin.AppContext;
import expo.trustx.module.TicketRegistry;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import registry.ExpoModulesRegistry;
import webflow.BaseFlowFragment;

/**
 * A TrustX session as the app runs it: a verification page served on loopback, the Expo host
 * calling BrasaNorTrustX as JavaScript would, and the activities the system would open.
 */
public final class Session implements AutoCloseable {
    public volatile int pageStatus = 200;
    public volatile String pageBody = "<html><body>verification</body></html>";
    public final AppContext expo;
    public ActivityController<TrustXHostActivity> host;
    public Intent webIntent;
    public ActivityController<WebViewActivity> web;
    private final HttpServer server;

    public Session() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = pageBody.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(pageStatus, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        ShadowLog.clear();
        TicketRegistry.tickets.clear();
        expo = new AppContext(RuntimeEnvironment.getApplication(), new ExpoModulesRegistry());
    }

    public String serverUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/session";
    }

    /** BrasaNorTrustX.start({serverUrl}) from the app's screen; the host activity opens. */
    public void start(String serverUrl) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        expo.module("BrasaNorTrustX").call("start", "{\"serverUrl\":\"" + serverUrl + "\"}");
        Intent hostIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(TrustXHostActivity.class.getName(), hostIntent.getComponent().getClassName());
        host = Robolectric.buildActivity(TrustXHostActivity.class, hostIntent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the web view the host launched and waits for its whitelist check to answer. */
    public BaseFlowFragment openWebView() throws InterruptedException {
        webIntent = shadowOf(host.get()).getNextStartedActivityForResult().intent;
        web = Robolectric.buildActivity(WebViewActivity.class, webIntent).setup();
        return awaitFlow();
    }

    /** Waits until the web view has finished or shows its flow fragment. */
    public BaseFlowFragment awaitFlow() throws InterruptedException {
        for (int i = 0; i < 500 && !web.get().isFinishing()
                && (web.get().currentFragment == null || web.get().currentFragment.getView() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return web.get().currentFragment;
    }

    /** The object the page reaches as window.MobileFormHandler. */
    public Object page() {
        return shadowOf(web.get().currentFragment.getWebView()).getJavascriptInterface("MobileFormHandler");
    }

    /** The web view has finished: its result goes back to the host, which reports the status. */
    public String deliverResult() {
        assertTrue(web.get().isFinishing());
        shadowOf(host.get()).receiveResult(webIntent, shadowOf(web.get()).getResultCode(), shadowOf(web.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return status();
    }

    /** The status the ticket's result handler received. */
    public String status() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BrasaNorTrustX");
        assertEquals(1, logs.size());
        assertTrue(host.get().isFinishing());
        assertTrue(TicketRegistry.tickets.isEmpty());
        return logs.get(0).msg.replace("Session ended: ", "");
    }

    /** The system's answer to an activity's permission request, delivered the way the framework does. */
    public static void answerPermissions(android.app.Activity activity, ShadowActivity.PermissionsRequest asked, int result) {
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result});
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, data));
    }

    @Override
    public void close() {
        server.stop(0);
        expo.onDestroy();
    }
}
