/*
 * Checks what the host does when the module's start call gets an empty server URL: it asks for the
 * camera permission, and the answer decides how the session ends. Each test builds a fresh Session
 * in serve and closes it in close, so neither the loopback server nor the module context carries
 * over between tests. startWithoutServerUrl runs the start and returns the recorded permission
 * request. The tests answer it through Session.answerPermissions and then idle the main looper so
 * the queued callbacks run before any check.
 */
package com.brasanor.trustx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.qualevik.syrolix.activities.QRCaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class QrStartTest {
    private Session session;

    @Before
    public void serve() throws Exception {
        session = new Session();
    }

    @After
    public void close() {
        session.close();
    }

    /** An empty server URL: the host asks for the camera first. */
    private ShadowActivity.PermissionsRequest startWithoutServerUrl() {
        session.start("");
        // The last permission request recorded on the host. The system's permission dialog also
        // shows up as an activity started for a result with the request-permissions action, which
        // is checked next.
        ShadowActivity.PermissionsRequest asked = shadowOf(session.host.get()).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(session.host.get()).getNextStartedActivityForResult().intent.getAction());
        return asked;
    }

    @Test
    public void aGrantedCameraOpensTheQrScannerWhoseResultEndsTheSession() {
        ShadowActivity.PermissionsRequest asked = startWithoutServerUrl();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant on the application shadow is what later permission checks see.
        // answerPermissions only dispatches the result callback to the host.
        Session.answerPermissions(session.host.get(), asked, PackageManager.PERMISSION_GRANTED);
        shadowOf(Looper.getMainLooper()).idle();

        // After the grant, the host starts the QR capture activity for a result, set to read QR
        // codes only, with no beep and an empty prompt.
        Intent scanner = shadowOf(session.host.get()).getNextStartedActivityForResult().intent;
        assertEquals(QRCaptureActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals("QR_CODE", scanner.getStringExtra("SCAN_FORMATS"));
        assertFalse(scanner.getBooleanExtra("BEEP_ENABLED", true));
        assertEquals("", scanner.getStringExtra("PROMPT_MESSAGE"));

        // A successful scan carrying a URL and its format goes back to the host. status() then
        // requires exactly one module log line, a finishing host and an empty ticket registry.
        shadowOf(session.host.get()).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://verify.test/qr/abc").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("completed", session.status());
    }

    @Test
    public void aRefusedCameraStopsTheSession() {
        ShadowActivity.PermissionsRequest asked = startWithoutServerUrl();
        // With no grant on the application, the denied answer alone ends the session with
        // technical_error.
        Session.answerPermissions(session.host.get(), asked, PackageManager.PERMISSION_DENIED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("technical_error", session.status());
    }
}
