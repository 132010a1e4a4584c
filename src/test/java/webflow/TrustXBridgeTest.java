/*
 * Exercises the TrustX flow's native side directly, without the host or the module. open builds
 * WebViewActivity with options that turn the whitelist check off and set the trustx flow type,
 * takes the resulting TrustXFlowFragment and reports the page as loaded. Tests then call WebBridge
 * methods or the fragment's ChromeClient and read the web view's last loaded URL, where every
 * answer to the page arrives as a javascript: call. open sets controller and fragment, which
 * lastJs and the tests read, so it must run first in a test.
 */
package webflow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import app.webbridge.WebBridge;
import chromeclient.ChromeClient;

import com.brasanor.trustx.Session;

import com.qualevik.syrolix.activities.WebViewActivity;
import com.qualevik.syrolix.model.DaonOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;

import metrics.MetricsLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TrustXBridgeTest {
    /**
     * The test application, also used here to grant permissions and to resolve content URIs from
     * the file provider.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<WebViewActivity> controller;
    private TrustXFlowFragment fragment;

    /**
     * The options disable the whitelist check and are passed under the options extra. Idling the
     * main looper lets the fragment's setup finish before currentFragment is read. webLoaded is
     * sent so that later calls act on a loaded page.
     */
    private WebBridge open() {
        DaonOptions options = new DaonOptions();
        options.setServerUrl("https://verify.test/session");
        options.setWhitelistCheckEnabled(false);
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("options", options).putExtra("flow_type", "trustx");
        controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (TrustXFlowFragment) controller.get().currentFragment;
        WebBridge page = (WebBridge) shadowOf(fragment.getWebView()).getJavascriptInterface("MobileFormHandler");
        page.webLoaded();
        return page;
    }

    private String lastJs() {
        return shadowOf(fragment.getWebView()).getLastLoadedUrl();
    }

    /**
     * NO_WRAP gives one line with no trailing newline, so the encoded text can sit inside a JSON
     * string value.
     */
    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void capabilitiesDescribeTheDeviceAndTheSdk() {
        // getCapabilities answers with setCapabilities and a JSON object holding the device info,
        // including this app's package, the SDK name and version, and capabilitiesVersion 1. The
        // JSON has no modules key.
        open().getCapabilities();
        String js = lastJs();
        assertTrue(js, js.startsWith("javascript:setCapabilities('{\"device\":{\"platform\":\"Android\",\"appID\":\"com.brasanor.mobile.staging\""));
        assertTrue(js, js.contains("\"sdk\":{\"name\":\"com.qualevik.syrolix\",\"version\":\"1.8.10\"},\"capabilitiesVersion\":1}')"));
        assertTrue(js, !js.contains("modules"));
    }

    @Test
    public void operationsAnswerOnlyWhenTheyCannotBeTaken() {
        WebBridge page = open();
        // The two error replies: 2001 for an operation this build does not take, and 2002 for
        // input it cannot parse.
        String unsupported = "javascript:onNativeError('{\"code\":2001,\"status\":\"OPERATION_NOT_SUPPORTED_ERROR\"}')";
        String unparsable = "javascript:onNativeError('{\"code\":2002,\"status\":\"OPERATION_INPUT_PARSING_ERROR\"}')";

        // After each accepted operation below, the last URL is still this unsupported reply, which
        // shows the operation sent nothing to the page.
        page.operation("fido_register", "{}");
        assertEquals(unsupported, lastJs());

        // di_getDeviceData takes Base64 JSON with api-key, region and endpoint. appkey_register
        // takes Base64 JSON whose message is itself Base64. nfc takes plain JSON with either an
        // mrz string or a valid bac object, and the operation name matches in either letter case.
        page.operation("di_getDeviceData", base64("{\"api-key\":\"k\",\"region\":\"eu\",\"endpoint\":\"e\"}"));
        assertEquals("accepted operations get no reply", unsupported, lastJs());
        page.operation("appkey_register", base64("{\"message\":\"" + base64("challenge") + "\"}"));
        assertEquals("accepted operations get no reply", unsupported, lastJs());
        page.operation("nfc", "{\"mrz\":\"P<UTOERIKSSON<<ANNA<MARIA\"}");
        assertEquals("accepted operations get no reply", unsupported, lastJs());
        page.operation("NFC", "{\"bac\":{\"dob\":\"900101\",\"doe\":\"301231\",\"dn\":\"X1\"}}");
        assertEquals("accepted operations get no reply", unsupported, lastJs());

        // Each case must get the parsing error: bad Base64, Base64 of non-JSON, an empty message,
        // a message that is not decodable Base64, a BAC with month 13, and plain non-JSON.
        String[][] rejected = {
            {"di_getDeviceData", "%%%"},
            {"di_getDeviceData", base64("not json")},
            {"appkey_register", base64("{\"message\":\"\"}")},
            {"appkey_register", base64("{\"message\":\"A\"}")},
            {"nfc", "{\"bac\":{\"dob\":\"991332\",\"doe\":\"301231\",\"dn\":\"X1\"}}"},
            {"nfc", "not json"},
        };
        for (String[] operation : rejected) {
            // Resetting the last reply to the unsupported error first shows that any parsing error
            // comes from the call that follows.
            page.operation("fido_register", "{}");
            page.operation(operation[0], operation[1]);
            assertEquals(operation[0] + " " + operation[1], unparsable, lastJs());
        }
    }

    @Test
    public void settingsScreensOpenAndNfcReportsWhenTheUserComesBack() {
        WebBridge page = open();
        // With analyticsEnabled on, opening NFC settings first sends an NFC_NOT_ENABLED metric
        // with empty metadata to the page, then starts the settings screen for a result.
        MetricsLogger.analyticsEnabled = true;
        page.openSettings("NFC");
        assertEquals("javascript:onNativeMetrics('{\"type\":\"NFC_NOT_ENABLED\",\"metadata\":\"\"}')", lastJs());
        ShadowActivity shadow = shadowOf(controller.get());
        Intent nfc = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.settings.NFC_SETTINGS", nfc.getAction());
        // Coming back from the settings screen reports to the page whether NFC is now enabled,
        // which is false here.
        shadow.receiveResult(nfc, Activity.RESULT_CANCELED, null);
        assertEquals("javascript:onOpenSettingResult('{\"module\":\"NFC\",\"enabled\":false}')", lastJs());

        MetricsLogger.analyticsEnabled = false;
        // With analytics off, no metric is sent, so the last call to the page is still the earlier
        // onOpenSettingResult.
        page.openSettings("NFC");
        assertEquals("no metric while analytics is off", "android.settings.NFC_SETTINGS",
                shadow.getNextStartedActivityForResult().intent.getAction());
        assertEquals("javascript:onOpenSettingResult('{\"module\":\"NFC\",\"enabled\":false}')", lastJs());

        // Camera settings open the app's details screen for this package, with the new-task flag
        // set.
        page.openCameraSettings();
        Intent details = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals(Uri.parse("package:com.brasanor.mobile.staging"), details.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, details.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * A page permission request for video capture that records whether the chrome client granted
     * it, and with which resources, or denied it.
     */
    private static final class CameraRequest extends PermissionRequest {
        String[] granted;
        boolean denied;

        @Override
        public Uri getOrigin() {
            return Uri.parse("https://verify.test");
        }

        @Override
        public String[] getResources() {
            return new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            granted = resources;
        }

        @Override
        public void deny() {
            denied = true;
        }
    }

    @Test
    public void thePagesCameraRequestIsGrantedOnlyWithTheCameraPermission() {
        open();
        ChromeClient chrome = (ChromeClient) shadowOf(fragment.getWebView()).getWebChromeClient();
        ShadowActivity shadow = shadowOf(controller.get());

        // Without the camera permission, the chrome client asks the activity for it. The denial
        // then denies the page's request and calls onCameraPermissionNotGranted.
        CameraRequest refused = new CameraRequest();
        chrome.onPermissionRequest(refused);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        Session.answerPermissions(controller.get(), asked, PackageManager.PERMISSION_DENIED);
        assertTrue(refused.denied);
        assertEquals("javascript:onCameraPermissionNotGranted()", lastJs());

        // Once the permission is granted on the application and the answer is delivered, the
        // page's request is granted with exactly the resources it asked for.
        CameraRequest allowed = new CameraRequest();
        chrome.onPermissionRequest(allowed);
        asked = shadow.getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Session.answerPermissions(controller.get(), asked, PackageManager.PERMISSION_GRANTED);
        assertArrayEquals(allowed.getResources(), allowed.granted);

        // With the permission already held, the request is granted at once, without any answer
        // being delivered.
        CameraRequest already = new CameraRequest();
        chrome.onPermissionRequest(already);
        assertArrayEquals(already.getResources(), already.granted);
    }

    /**
     * A file input that accepts PNG with capture enabled. The chrome client answers it by starting
     * image capture.
     */
    private static final class ImageInput extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[] {"image/png"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return true;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT);
        }
    }

    @Test
    public void aFileInputGetsTheCapturedPhotoServedByTheContentProvider() throws Exception {
        open();
        ChromeClient chrome = (ChromeClient) shadowOf(fragment.getWebView()).getWebChromeClient();
        ShadowActivity shadow = shadowOf(controller.get());
        // A one-element array lets the lambda store what the file input receives.
        Uri[][] received = new Uri[1][];
        ValueCallback<Uri[]> input = uris -> received[0] = uris;

        // The capture intent's output URI comes from this app's file provider, and the file name
        // takes .png from the accept type. RESULT_OK with no data hands that same URI back to the
        // input.
        assertTrue(chrome.onShowFileChooser(fragment.getWebView(), input, new ImageInput()));
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        assertEquals("com.brasanor.mobile.staging.syrolix.fileprovider", photo.getAuthority());
        assertTrue(photo.getLastPathSegment().endsWith(".png"));
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[] {photo}, received[0]);

        // The provider serves the photo as image/png and can open it for reading.
        assertEquals("image/png", app.getContentResolver().getType(photo));
        assertTrue(app.getContentResolver().openFileDescriptor(photo, "r").getFileDescriptor().valid());
        // A file one folder deeper inside the cache images folder must not be reachable through an
        // encoded slash in the path. Opening it must fail with FileNotFoundException.
        File nested = new File(app.getCacheDir(), "syrolix_images/inner.png");
        nested.getParentFile().mkdirs();
        nested.createNewFile();
        Uri outside = photo.buildUpon().path("syrolix_images%2Finner.png").build();
        try {
            app.getContentResolver().openFileDescriptor(outside, "r");
            throw new AssertionError("only direct children of the cache folder are served");
        } catch (FileNotFoundException expected) {
        }

        // A cancelled capture hands null to the input, replacing the previous array.
        assertTrue(chrome.onShowFileChooser(fragment.getWebView(), input, new ImageInput()));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(received[0]);
    }

    @Test
    public void thePageHearsWhenTheAppIsBackgroundedAndBeforeTheViewIsDestroyed() {
        open();
        // Pausing and stopping the activity sends error 2003 to the page. Destroying it sends 2004
        // before the web view is destroyed, so the WebView reference is kept to read its last URL
        // afterwards.
        controller.pause().stop();
        assertEquals("javascript:onNativeError('{\"code\":2003,\"status\":\"APP_PROCESS_BACKGROUNDED\"}')", lastJs());
        android.webkit.WebView webView = fragment.getWebView();
        controller.destroy();
        assertEquals("javascript:onNativeError('{\"code\":2004,\"status\":\"APP_PROCESS_DESTROYED\"}')",
                shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void backAtTheStartAsksBeforeLeavingWhenConfigured() {
        // This activity gets no flow_type extra yet still shows a TrustXFlowFragment. The
        // exit-confirmation option makes back at the start of the history open a dialog instead of
        // leaving.
        DaonOptions options = new DaonOptions();
        options.setServerUrl("https://verify.test/session");
        options.setWhitelistCheckEnabled(false);
        options.setShowExitConfirmationDialog(true);
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("options", options);
        controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (TrustXFlowFragment) controller.get().currentFragment;
        ((WebBridge) shadowOf(fragment.getWebView()).getJavascriptInterface("MobileFormHandler")).webLoaded();

        controller.get().getOnBackPressedDispatcher().onBackPressed();
        androidx.appcompat.app.AlertDialog dialog =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The negative button keeps the flow open, and the positive one finishes it with
        // WEB_APP_TERMINATED.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!controller.get().isFinishing());

        controller.get().getOnBackPressedDispatcher().onBackPressed();
        dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        results.ActivityResultEvent event = shadowOf(controller.get()).getResultIntent()
                .getParcelableExtra("ActivityResultEvent", results.ActivityResultEvent.class);
        assertEquals(results.ErrorCode.WEB_APP_TERMINATED, event.type);
    }
}
