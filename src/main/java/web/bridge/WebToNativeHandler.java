/*
 * Exposes methods that JavaScript in a web view calls to reach native code, acting through the
 * host fragment given at construction. Most calls turn a web-side event into an
 * ActivityResultEvent of an ErrorCode and a localized message, passing it to the host's
 * reportError or, on success, finishing the web view activity with RESULT_OK. Others open the NFC
 * settings screen, post an NFC timeout event, or forward the page-loaded signal to
 * completeWebLoad.
 */
package web.bridge;

import results.ActivityResultEvent;
import results.ErrorCode;

import webflow.SaasFlowFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.qualevik.syrolix.R;
import com.qualevik.syrolix.activities.WebViewActivity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.trust.TrustLog;

import nfc.NfcEvent;
import nfc.NfcScanner;

import com.qualevik.syrolix.flow.saas.comms.ISaasNativeToWeb;

/**
 * Only methods marked with JavascriptInterface are reachable from page scripts, and the web view
 * calls them on a background thread rather than the main thread.
 */
public final class WebToNativeHandler {
    /**
     * Fragment whose strings, launchers, handlers and result reporting the bridge methods use.
     */
    public final SaasFlowFragment host;

    public WebToNativeHandler(SaasFlowFragment host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void checkNFCAvailability() {
        ISaasNativeToWeb bridge = this.host.onboardingJSNativeToWebImpl;
        // The page is always told NFC is not supported; no hardware check is made here.
        if (bridge != null) {
            bridge.onNfcNotSupported();
        } else {
            // A null implementation means the property was read before being assigned, and this
            // call always throws, so the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("onboardingJSNativeToWebImpl");
            throw null;
        }
    }

    @JavascriptInterface
    public final void daonCallback(int code) {
        if (code == 100) {
            ErrorCode resultCode = ErrorCode.WEB_SESSION_COMPLETED;
            String message = this.host.getString(R.string.web_success);
            ActivityResultEvent result = new ActivityResultEvent(resultCode, message);
            // Removes the pending web-loaded runnable from its handler before finishing, so it
            // does not run after success.
            this.host.getWebLoadedHandler().removeCallbacks(this.host.getWebLoadedRunnable());
            WebViewActivity activity = this.host.webViewActivity;
            if (activity != null) {
                // With no activity, no result is delivered.
                activity.finishWithResult(Activity.RESULT_OK, result);
                return;
            }
            return;
        }
        if (code == 101) {
            // 101, 102 and 400 share WEB_APP_TERMINATED and differ only in their message string.
            ErrorCode resultCode = ErrorCode.WEB_APP_TERMINATED;
            String message = this.host.getString(R.string.web_error_101);
            this.host.reportError(new ActivityResultEvent(resultCode, message));
            return;
        }
        if (code == 400) {
            ErrorCode resultCode = ErrorCode.WEB_APP_TERMINATED;
            String message = this.host.getString(R.string.web_error_400);
            this.host.reportError(new ActivityResultEvent(resultCode, message));
            return;
        }
        if (code == 401) {
            // 401 is the only code mapped to WEB_SESSION_EXPIRED.
            ErrorCode resultCode = ErrorCode.WEB_SESSION_EXPIRED;
            String message = this.host.getString(R.string.web_session_expired);
            this.host.reportError(new ActivityResultEvent(resultCode, message));
            return;
        }
        if (code == 102) {
            ErrorCode resultCode = ErrorCode.WEB_APP_TERMINATED;
            String message = this.host.getString(R.string.web_error_102);
            this.host.reportError(new ActivityResultEvent(resultCode, message));
            return;
        }
        // Connectivity and version notices do not end the flow; they produce no result at all.
        if (code == 200) {
            if (TrustLog.enabled) {
                Log.i("SyroLix", "daonCallback: Internet connection restored");
                return;
            }
            return;
        }
        if (code == 201) {
            if (TrustLog.enabled) {
                Log.i("SyroLix", "daonCallback: No internet connection");
                return;
            }
            return;
        }
        if (code == 600) {
            if (TrustLog.enabled) {
                Log.i("SyroLix", "daonCallback: Version not latest");
                return;
            }
            return;
        }
        if (code == 601) {
            ErrorCode resultCode = ErrorCode.VERSION_NOT_COMPATIBLE;
            String message = this.host.getString(R.string.web_version_not_compatible);
            this.host.reportError(new ActivityResultEvent(resultCode, message));
            return;
        }
        // Any code not matched above other than 602 lands here; for example 500 reports
        // WEB_APP_TERMINATED with the web_error_unknown message.
        if (code != 602) {
            ErrorCode resultCode = ErrorCode.WEB_APP_TERMINATED;
            String message = this.host.getString(R.string.web_error_unknown);
            this.host.reportError(new ActivityResultEvent(resultCode, message));
            return;
        }
        // Reached only for 602.
        if (TrustLog.enabled) {
            Log.i("SyroLix", "daonCallback: Version not available");
        }
    }

    @JavascriptInterface
    public final void dismissNFCDialog() {
    }

    @JavascriptInterface
    public final void enableNFCSetting() {
        SaasFlowFragment fragment = this.host;
        // The intent is stored in launchIntent and then launched through the fragment's
        // cameraLauncher to open the system NFC settings screen.
        fragment.launchIntent = new Intent("android.settings.NFC_SETTINGS");
        fragment.cameraLauncher.launch(fragment.launchIntent);
    }

    @JavascriptInterface
    public final void languageTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @JavascriptInterface
    public final void nfcScanTimeout() {
        // The timeout is passed on as an NfcScanner event with a null payload.
        NfcScanner.post(NfcEvent.NFC_TIMEOUT, null);
    }

    @JavascriptInterface
    public final void nfcScanWithChallenge(String nfcChallenge) {
        Intrinsics.checkNotNullParameter(nfcChallenge, "nfcChallenge");
        TrustLog.log("SaasJSWebToNativeHandler", "nfcScanWithChallenge() -> nfc challenge: ".concat(nfcChallenge));
        SaasFlowFragment fragment = this.host;
        String tag = fragment.tag;
        TrustLog.log(tag, "Start NFC Scan --> nfc challenge: ".concat(nfcChallenge));
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
        Intrinsics.throwUninitializedPropertyAccessException("mrzString");
        throw null;
    }

    @JavascriptInterface
    public final void onCheckDocumentOCR(String documentImage) {
        Intrinsics.checkNotNullParameter(documentImage, "documentImage");
        // Input that is not valid base-64 throws
        // IllegalArgumentException.
        byte[] decode = Base64.decode(documentImage, Base64.DEFAULT);
        // Throws when the bytes are not an image BitmapFactory can read, since decodeByteArray
        // then returns null.
        Intrinsics.checkNotNull(BitmapFactory.decodeByteArray(decode, 0, decode.length));
    }

    @JavascriptInterface
    public final void pageIntroBackPress() {
        // A back press on the intro page ends the flow as WEB_APP_TERMINATED with the
        // web_intro_back message.
        ErrorCode resultCode = ErrorCode.WEB_APP_TERMINATED;
        String message = this.host.getString(R.string.web_intro_back);
        this.host.reportError(new ActivityResultEvent(resultCode, message));
    }

    @JavascriptInterface
    public final void webLoaded() {
        // The page's loaded signal goes straight to the host, which handles what follows from it.
        this.host.completeWebLoad();
    }
}
