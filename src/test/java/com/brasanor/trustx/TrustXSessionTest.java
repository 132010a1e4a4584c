/*
 * Runs whole TrustX sessions through Session. The module's start opens TrustXHostActivity, and the
 * host launches WebViewActivity for a result. The test plays the page by calling WebBridge methods
 * on the object registered as MobileFormHandler, and deliverResult hands the web view's result
 * back to the host. Each test checks the one status string the ticket's handler logs: completed,
 * cancelled, expired or technical_error. A fresh Session per test clears the log and the ticket
 * registry, so status() can demand exactly one log line.
 */
package com.brasanor.trustx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.core.content.IntentCompat;

import app.webbridge.WebBridge;

import com.qualevik.syrolix.activities.WebViewActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import results.ActivityResultEvent;
import results.ErrorCode;

import webflow.TrustXFlowFragment;

@RunWith(RobolectricTestRunner.class)
public class TrustXSessionTest {
    private Session session;

    @Before
    public void serve() throws Exception {
        session = new Session();
    }

    @After
    public void close() {
        session.close();
    }

    private WebBridge page() {
        return (WebBridge) session.page();
    }

    @Test
    public void aSessionStartedByTheModuleEndsCompletedWhenThePageCompletes() throws Exception {
        session.start(session.serverUrl());
        TrustXFlowFragment fragment = (TrustXFlowFragment) session.openWebView();
        // The flow fragment loads the server URL unchanged, sets a lang=en cookie for it and
        // appends the SDK and compatibility versions to the user agent. The loading dialog stays
        // up until the page reports that it has loaded.
        assertEquals(session.serverUrl(), shadowOf(fragment.getWebView()).getLastLoadedUrl());
        assertTrue(android.webkit.CookieManager.getInstance().getCookie(session.serverUrl()).contains("lang=en"));
        assertTrue(fragment.getWebView().getSettings().getUserAgentString().endsWith(" [sdkVersion=1.8.10,compatibilityVersion=2]"));
        assertTrue(session.web.get().loadingDialog.isShowing());

        // Idling the main looper after webLoaded lets its effects run before the visibility and
        // dialog checks.
        page().webLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.getWebView().getVisibility());
        assertTrue(!session.web.get().loadingDialog.isShowing());

        page().webCompleted("verified");
        assertEquals("completed", session.deliverResult());
    }

    @Test
    public void stopFromTheModuleEndsTheSessionCancelled() throws Exception {
        session.start(session.serverUrl());
        session.openWebView();
        // Stop from the module ends the session as cancelled without any web view result being
        // delivered, and it also finishes the open web view.
        session.expo.module("BrasaNorTrustX").call("stop");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancelled", session.status());
        assertTrue(session.web.get().isFinishing());
    }

    @Test
    public void anErrorFromThePageEndsTheSessionCancelled() throws Exception {
        session.start(session.serverUrl());
        session.openWebView();
        page().error("user left");
        assertEquals("cancelled", session.deliverResult());
    }

    @Test
    public void aTimeoutFromThePageEndsTheSessionExpired() throws Exception {
        session.start(session.serverUrl());
        session.openWebView();
        page().webLoaded();
        // A timeout reported after the page has loaded maps to expired.
        page().webTimeout();
        assertEquals("expired", session.deliverResult());
    }

    @Test
    public void aPageThatNeverLoadsEndsTheSessionWithATechnicalError() throws Exception {
        session.start(session.serverUrl());
        session.openWebView();
        // The load watchdog fires between 14 and 15 seconds of looper time. At 14 seconds the web
        // view is still open, and one more second finishes it with technical_error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertTrue(!session.web.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("technical_error", session.deliverResult());
    }

    @Test
    public void backAtTheStartOfTheHistoryEndsTheSessionCancelled() throws Exception {
        session.start(session.serverUrl());
        session.openWebView();
        page().webLoaded();
        // With the page loaded and no history to go back through, back finishes the web view as
        // cancelled.
        session.web.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals("cancelled", session.deliverResult());
    }

    @Test
    public void aRecreatedWebViewKeepsOneFlowFragmentAndEndsItsSession() throws Exception {
        session.start(session.serverUrl());
        session.openWebView();
        // Recreating the activity must not add a second flow fragment. awaitFlow waits for the
        // restored fragment to get its view before the page calls are made.
        session.web.recreate();
        session.awaitFlow();
        assertEquals(1, session.web.get().getSupportFragmentManager().getFragments().size());

        page().webLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!session.web.get().loadingDialog.isShowing());
        page().webCompleted("verified");
        assertEquals("completed", session.deliverResult());
    }

    @Test
    public void aWebViewStartedWithoutOptionsEndsWithAnInvalidUrl() {
        // Without an options extra, the web view finishes at once as cancelled, with a
        // QR_CODE_INVALID result event.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(web).getResultCode());
        ActivityResultEvent event = IntentCompat.getParcelableExtra(shadowOf(web).getResultIntent(), "ActivityResultEvent", ActivityResultEvent.class);
        assertEquals(ErrorCode.QR_CODE_INVALID, event.type);
    }

    @Test
    public void aServerUrlThatFailsTheWhitelistCheckEndsWithATechnicalError() throws Exception {
        // A 403 from the loopback server fails the whitelist check, so no flow fragment is shown
        // and openWebView returns null.
        session.pageStatus = 403;
        session.start(session.serverUrl());
        assertNull(session.openWebView());
        assertEquals("technical_error", session.deliverResult());
    }

    @Test
    public void aHostWithoutItsTicketOrRecreatedEndsWithATechnicalError() {
        // A host started with no intent finishes and logs nothing.
        ActivityController<TrustXHostActivity> orphan = Robolectric.buildActivity(TrustXHostActivity.class).setup();
        assertTrue(orphan.get().isFinishing());
        assertTrue(ShadowLog.getLogsForTag("BrasaNorTrustX").isEmpty());

        session.start(session.serverUrl());
        Intent hostIntent = session.host.getIntent();
        ShadowLog.clear();
        // Setting up the host with a non-null saved state, as happens after recreation, ends the
        // ticket's session with technical_error. The log is cleared first so status() sees only
        // that line.
        session.host = Robolectric.buildActivity(TrustXHostActivity.class, hostIntent).setup(new Bundle());
        assertEquals("technical_error", session.status());
    }

    @Test
    public void aHostDestroyedBeforeAResultEndsWithATechnicalError() throws Exception {
        session.start(session.serverUrl());
        session.openWebView();
        // Destroying the host while the web view is still open ends the session with
        // technical_error.
        session.host.pause().stop().destroy();
        assertEquals("technical_error", session.status());
    }
}
