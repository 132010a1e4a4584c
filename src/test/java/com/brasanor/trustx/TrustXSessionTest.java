package com.brasanor.trustx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brasanor.mobile.staging.MainActivity;
import com.qualevik.syrolix.activities.WebViewActivity;
import com.sun.net.httpserver.HttpServer;

import expo.modules.kotlin.AppContext;
import expo.trustx.module.TicketRegistry;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.webbridge.WebBridge;
import registry.ExpoModulesRegistry;
import webflow.TrustXFlowFragment;

@RunWith(RobolectricTestRunner.class)
public class TrustXSessionTest {
    private HttpServer server;
    private volatile int pageStatus = 200;
    private AppContext expo;
    private ActivityController<TrustXHostActivity> host;
    private Intent webIntent;
    private ActivityController<WebViewActivity> web;

    @Before
    public void servePage() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<html><body>verification</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(pageStatus, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        ShadowLog.clear();
    }

    @After
    public void stopServer() {
        server.stop(0);
        if (expo != null) {
            expo.onDestroy();
        }
    }

    private String serverUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/session";
    }

    /** What the JavaScript app does: BrasaNorTrustX.start(config), then the system opens the activities. */
    private void start(String config) {
        expo = new AppContext(RuntimeEnvironment.getApplication(), new ExpoModulesRegistry());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        expo.module("BrasaNorTrustX").call("start", config);
        Intent hostIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(TrustXHostActivity.class.getName(), hostIntent.getComponent().getClassName());
        host = Robolectric.buildActivity(TrustXHostActivity.class, hostIntent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TrustXFlowFragment openWebView() throws InterruptedException {
        webIntent = shadowOf(host.get()).getNextStartedActivityForResult().intent;
        web = Robolectric.buildActivity(WebViewActivity.class, webIntent).setup();
        for (int i = 0; i < 500 && (web.get().currentFragment == null || web.get().currentFragment.getView() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (TrustXFlowFragment) web.get().currentFragment;
    }

    private static WebBridge page(TrustXFlowFragment fragment) {
        return (WebBridge) shadowOf(fragment.getWebView()).getJavascriptInterface("MobileFormHandler");
    }

    private String deliverResultAndGetStatus() {
        assertTrue(web.get().isFinishing());
        shadowOf(host.get()).receiveResult(webIntent, shadowOf(web.get()).getResultCode(), shadowOf(web.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return status();
    }

    private String status() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BrasaNorTrustX");
        assertEquals(1, logs.size());
        assertTrue(host.get().isFinishing());
        assertTrue(TicketRegistry.tickets.isEmpty());
        return logs.get(0).msg.replace("Session ended: ", "");
    }

    @Test
    public void aSessionStartedByTheModuleEndsCompletedWhenThePageCompletes() throws Exception {
        start("{\"serverUrl\":\"" + serverUrl() + "\"}");
        TrustXFlowFragment fragment = openWebView();
        assertEquals(serverUrl(), shadowOf(fragment.getWebView()).getLastLoadedUrl());
        assertTrue(fragment.getWebView().getSettings().getUserAgentString().endsWith(" [sdkVersion=1.8.10,compatibilityVersion=2]"));
        assertTrue(web.get().loadingDialog.isShowing());

        page(fragment).webLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.getWebView().getVisibility());
        assertTrue(!web.get().loadingDialog.isShowing());

        page(fragment).webCompleted("verified");
        assertEquals("completed", deliverResultAndGetStatus());
    }
    @Test
    public void stopFromTheModuleEndsTheSessionCancelled() throws Exception {
        start("{\"serverUrl\":\"" + serverUrl() + "\"}");
        openWebView();
        expo.module("BrasaNorTrustX").call("stop");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancelled", status());
        assertTrue(web.get().isFinishing());
    }

    @Test
    public void anErrorFromThePageEndsTheSessionCancelled() throws Exception {
        start("{\"serverUrl\":\"" + serverUrl() + "\"}");
        page(openWebView()).error("user left");
        assertEquals("cancelled", deliverResultAndGetStatus());
    }

    @Test
    public void aTimeoutFromThePageEndsTheSessionExpired() throws Exception {
        start("{\"serverUrl\":\"" + serverUrl() + "\"}");
        TrustXFlowFragment fragment = openWebView();
        page(fragment).webLoaded();
        page(fragment).webTimeout();
        assertEquals("expired", deliverResultAndGetStatus());
    }

    @Test
    public void aPageThatNeverLoadsEndsTheSessionWithATechnicalError() throws Exception {
        start("{\"serverUrl\":\"" + serverUrl() + "\"}");
        openWebView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertTrue(!web.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("technical_error", deliverResultAndGetStatus());
    }

    @Test
    public void backAtTheStartOfTheHistoryEndsTheSessionCancelled() throws Exception {
        start("{\"serverUrl\":\"" + serverUrl() + "\"}");
        page(openWebView()).webLoaded();
        web.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals("cancelled", deliverResultAndGetStatus());
    }

    @Test
    public void aServerUrlThatFailsTheWhitelistCheckEndsWithATechnicalError() throws Exception {
        pageStatus = 403;
        start("{\"serverUrl\":\"" + serverUrl() + "\"}");
        webIntent = shadowOf(host.get()).getNextStartedActivityForResult().intent;
        web = Robolectric.buildActivity(WebViewActivity.class, webIntent).setup();
        for (int i = 0; i < 500 && !web.get().isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, web.get().currentFragment);
        assertEquals("technical_error", deliverResultAndGetStatus());
    }

    @Test
    public void aHostWithoutItsTicketOrRecreatedEndsWithATechnicalError() {
        ActivityController<TrustXHostActivity> orphan = Robolectric.buildActivity(TrustXHostActivity.class).setup();
        assertTrue(orphan.get().isFinishing());
        assertTrue(ShadowLog.getLogsForTag("BrasaNorTrustX").isEmpty());

        start("{\"serverUrl\":\"" + serverUrl() + "\"}");
        Intent hostIntent = host.getIntent();
        ShadowLog.clear();
        host = Robolectric.buildActivity(TrustXHostActivity.class, hostIntent).setup(new android.os.Bundle());
        assertEquals("technical_error", status());
    }

    @Test
    public void aHostDestroyedBeforeAResultEndsWithATechnicalError() throws Exception {
        start("{\"serverUrl\":\"" + serverUrl() + "\"}");
        openWebView();
        host.pause().stop().destroy();
        assertEquals("technical_error", status());
    }
}
