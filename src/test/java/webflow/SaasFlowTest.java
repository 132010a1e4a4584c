/*
 * Drives the SaaS flow. The loopback server's answer to the whitelist check names the saas flow
 * type, so WebViewActivity shows a SaasFlowFragment whose page talks through WebToNativeHandler.
 * The tests call that handler as the page would and read the web view's last loaded URL, which is
 * also where the fragment's javascript: calls land. They then inspect the activity result the web
 * view finishes with. open may be called more than once in a test; each call starts a new host and
 * a new web view on the same Session.
 */
package webflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;

import chromeclient.ChromeClient;

import com.brasanor.trustx.Session;
import com.qualevik.syrolix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import results.ActivityResultEvent;
import results.ErrorCode;
import web.bridge.WebToNativeHandler;

@RunWith(RobolectricTestRunner.class)
public class SaasFlowTest {
    private Session session;

    @Before
    public void serve() throws Exception {
        session = new Session();
        // The whitelist check's answer asks for the SaaS flow.
        session.pageBody = "{\"flowType\":\"saas\"}";
    }

    @After
    public void close() {
        session.close();
    }

    private SaasFlowFragment open() throws InterruptedException {
        session.start(session.serverUrl());
        return (SaasFlowFragment) session.openWebView();
    }

    private WebToNativeHandler page() {
        return (WebToNativeHandler) session.page();
    }

    /**
     * The fragment calls the page by loading javascript: URLs, so the last loaded URL is the last
     * call made to the page.
     */
    private String lastJs(SaasFlowFragment fragment) {
        return shadowOf(fragment.getWebView()).getLastLoadedUrl();
    }

    /**
     * The result event exists only once the web view is finishing, so this asserts that first.
     */
    private ActivityResultEvent result() {
        assertTrue(session.web.get().isFinishing());
        return shadowOf(session.web.get()).getResultIntent().getParcelableExtra("ActivityResultEvent", ActivityResultEvent.class);
    }

    @Test
    public void aSaasAnswerOpensTheSaasPageWhichCompletesTheSession() throws Exception {
        SaasFlowFragment fragment = open();
        // The SaaS page is loaded from the server URL with sdkVersion, platform and
        // compatibilityVersion added as query parameters.
        assertEquals(session.serverUrl() + "?sdkVersion=1.8&platform=ANDROID&compatibilityVersion=1", lastJs(fragment));
        page().webLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onWebLoaded()", lastJs(fragment));
        assertEquals(View.VISIBLE, fragment.getWebView().getVisibility());
        assertTrue(!session.web.get().loadingDialog.isShowing());

        // Code 100 finishes the web view with RESULT_OK and the completion message, which the host
        // then reports as completed.
        page().daonCallback(100);
        assertEquals(Activity.RESULT_OK, shadowOf(session.web.get()).getResultCode());
        assertEquals("Verification completed.", result().message);
        assertEquals("completed", session.deliverResult());
    }

    @Test
    public void daonCallbackCodesEndTheSessionAsTheirTableSays() throws Exception {
        // Each row holds a callback code, the expected error type and the expected message
        // resource. Code 7 is not listed in the mapping and takes the unknown-error message. Every
        // row opens a new session because each of these codes finishes the web view.
        Object[][] table = {
            {101, ErrorCode.WEB_APP_TERMINATED, R.string.web_error_101},
            {102, ErrorCode.WEB_APP_TERMINATED, R.string.web_error_102},
            {400, ErrorCode.WEB_APP_TERMINATED, R.string.web_error_400},
            {401, ErrorCode.WEB_SESSION_EXPIRED, R.string.web_session_expired},
            {601, ErrorCode.VERSION_NOT_COMPATIBLE, R.string.web_version_not_compatible},
            {7, ErrorCode.WEB_APP_TERMINATED, R.string.web_error_unknown},
        };
        for (Object[] row : table) {
            open();
            page().daonCallback((Integer) row[0]);
            assertEquals(Activity.RESULT_CANCELED, shadowOf(session.web.get()).getResultCode());
            ActivityResultEvent event = result();
            assertEquals("code " + row[0], row[1], event.type);
            assertEquals("code " + row[0], session.web.get().getString((Integer) row[2]), event.message);
        }
        open();
        // Codes 200, 201, 600 and 602 leave the web view running.
        for (int logOnly : new int[] {200, 201, 600, 602}) {
            page().daonCallback(logOnly);
        }
        assertTrue(!session.web.get().isFinishing());
        // pageIntroBackPress then ends the flow as WEB_APP_TERMINATED with the intro-back message.
        page().pageIntroBackPress();
        assertEquals(ErrorCode.WEB_APP_TERMINATED, result().type);
        assertEquals(session.web.get().getString(R.string.web_intro_back), result().message);
    }

    @Test
    public void backGoesThroughHistoryThenToThePageOnceLoadedElseLeavesTheFlow() throws Exception {
        SaasFlowFragment fragment = open();
        // While the web view has history, back steps through it, going back exactly once here.
        shadowOf(fragment.getWebView()).setCanGoBack(true);
        session.web.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(fragment.getWebView()).getGoBackInvocations());

        shadowOf(fragment.getWebView()).setCanGoBack(false);
        // With no history but the page loaded, back is passed to the page as onMobileBackPressed.
        page().webLoaded();
        session.web.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals("javascript:onMobileBackPressed()", lastJs(fragment));

        SaasFlowFragment notLoaded = open();
        // The fragment sits on the back stack. Before webLoaded, back pops it and removes the
        // fragment instead of calling the page.
        assertEquals(1, session.web.get().getSupportFragmentManager().getBackStackEntryCount());
        session.web.get().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, session.web.get().getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(!notLoaded.isAdded());
    }

    @Test
    public void aRefusedCameraTellsThePageAndEndsTheSession() throws Exception {
        SaasFlowFragment fragment = open();
        // The page's camera request goes through the chrome client, which asks the activity for
        // the camera permission. A denial tells the page and finishes with
        // CAMERA_PERMISSION_DENIED, which the host reports as technical_error.
        ChromeClient chrome = (ChromeClient) shadowOf(fragment.getWebView()).getWebChromeClient();
        chrome.onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(session.serverUrl());
            }

            @Override
            public String[] getResources() {
                return new String[] {RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
            }

            @Override
            public void deny() {
            }
        });
        Session.answerPermissions(session.web.get(), shadowOf(session.web.get()).getLastRequestedPermission(),
                PackageManager.PERMISSION_DENIED);
        assertEquals("javascript:onCameraPermissionNotGranted()", lastJs(fragment));
        assertEquals(ErrorCode.CAMERA_PERMISSION_DENIED, result().type);
        assertEquals("technical_error", session.deliverResult());
    }

    @Test
    public void nfcCallsAnswerThatThisBuildHasNoNfc() throws Exception {
        SaasFlowFragment fragment = open();
        // checkNFCAvailability answers with onNFCNotSupported. nfcScanTimeout and enableNFCSetting
        // leave the web view open, and enableNFCSetting starts the NFC settings screen for a
        // result.
        page().checkNFCAvailability();
        assertEquals("javascript:onNFCNotSupported()", lastJs(fragment));
        page().nfcScanTimeout();
        page().enableNFCSetting();
        assertEquals("android.settings.NFC_SETTINGS",
                shadowOf(session.web.get()).getNextStartedActivityForResult().intent.getAction());
        assertTrue(!session.web.get().isFinishing());
    }
}
