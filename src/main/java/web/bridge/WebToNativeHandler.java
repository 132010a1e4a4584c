package web.bridge;

import result.ResultCode;
import result.SdkResult;

import web.WebFragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.qualevik.syrolix.activities.WebViewActivity;

import e.j_2;

import g8.Intrinsics;

import app.lifecycle.trust.TrustLog;

import nfc.NfcEvent;
import nfc.NfcScanner;

import onboarding.OnboardingNativeToWeb;

public final class WebToNativeHandler {
    public final WebFragment host;

    public WebToNativeHandler(WebFragment host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void checkNFCAvailability() {
        OnboardingNativeToWeb bridge = this.host.onboardingJSNativeToWebImpl;
        if (bridge != null) {
            bridge.onNfcNotSupported();
        } else {
            Intrinsics.k("onboardingJSNativeToWebImpl");
            throw null;
        }
    }

    @JavascriptInterface
    public final void daonCallback(int code) {
        if (code == 100) {
            ResultCode resultCode = ResultCode.WEB_SESSION_COMPLETED;
            String message = this.host.q(2131820812);
            Intrinsics.e("getString(...)", message);
            SdkResult result = new SdkResult(resultCode, message);
            // Removing the pending session runnable keeps it from firing after the session has
            // completed.
            this.host.X().removeCallbacks(this.host.webSessionRunnable);
            WebViewActivity activity = this.host.webViewActivity;
            if (activity != null) {
                // Here -1 is Activity.RESULT_OK. With no activity, no result is delivered.
                activity.finishWithResult(-1, result);
                return;
            }
            return;
        }
        if (code == 101) {
            ResultCode resultCode = ResultCode.WEB_APP_TERMINATED;
            String message = this.host.q(2131820813);
            Intrinsics.e("getString(...)", message);
            this.host.reportError(new SdkResult(resultCode, message));
            return;
        }
        if (code == 400) {
            ResultCode resultCode = ResultCode.WEB_APP_TERMINATED;
            String message = this.host.q(2131820579);
            Intrinsics.e("getString(...)", message);
            this.host.reportError(new SdkResult(resultCode, message));
            return;
        }
        if (code == 401) {
            ResultCode resultCode = ResultCode.WEB_SESSION_EXPIRED;
            String message = this.host.q(2131820861);
            Intrinsics.e("getString(...)", message);
            this.host.reportError(new SdkResult(resultCode, message));
            return;
        }
        if (code == 102) {
            ResultCode resultCode = ResultCode.WEB_APP_TERMINATED;
            String message = this.host.q(2131820814);
            Intrinsics.e("getString(...)", message);
            this.host.reportError(new SdkResult(resultCode, message));
            return;
        }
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
            ResultCode resultCode = ResultCode.VERSION_NOT_COMPATIBLE;
            String message = this.host.q(2131820850);
            Intrinsics.e("getString(...)", message);
            this.host.reportError(new SdkResult(resultCode, message));
            return;
        }
        // Any code not matched above, other than 602, is reported as the web app being terminated.
        if (code != 602) {
            ResultCode resultCode = ResultCode.WEB_APP_TERMINATED;
            String message = this.host.q(2131820678);
            Intrinsics.e("getString(...)", message);
            this.host.reportError(new SdkResult(resultCode, message));
            return;
        }
        if (TrustLog.enabled) {
            Log.i("SyroLix", "daonCallback: Version not available");
        }
    }

    @JavascriptInterface
    public final void dismissNFCDialog() {
        String tag = this.host.tag;
        Intrinsics.e("TAG", tag);
    }

    @JavascriptInterface
    public final void enableNFCSetting() {
        String tag = this.host.tag;
        Intrinsics.e("TAG", tag);
        WebFragment fragment = this.host;
        // The intent is stored on the fragment first, then launched through the fragment's
        // cameraLauncher.
        fragment.launchIntent = new Intent("android.settings.NFC_SETTINGS");
        fragment.cameraLauncher.a(fragment.launchIntent);
    }

    @JavascriptInterface
    public final void languageTag(String tag) {
        Intrinsics.f("tag", tag);
        "languageTag: ".concat(tag);
        String hostTag = this.host.tag;
        Intrinsics.e("TAG", hostTag);
        "setLanguageTag: ".concat(tag);
    }

    @JavascriptInterface
    public final void nfcScanTimeout() {
        boolean scannerEnabled = NfcScanner.enabled;
        // The timeout event is posted without a payload.
        NfcScanner.post(NfcEvent.NFC_TIMEOUT, null);
    }

    @JavascriptInterface
    public final void nfcScanWithChallenge(String nfcChallenge) {
        Intrinsics.f("nfcChallenge", nfcChallenge);
        TrustLog.log("SaasJSWebToNativeHandler", "nfcScanWithChallenge() -> nfc challenge: ".concat(nfcChallenge));
        WebFragment fragment = this.host;
        String tag = fragment.tag;
        Intrinsics.e("TAG", tag);
        TrustLog.log(tag, "Start NFC Scan --> nfc challenge: ".concat(nfcChallenge));
        j_2 activity = (j_2) fragment.R();
        Intrinsics.k("mrzString");
        throw null;
    }

    @JavascriptInterface
    public final void onCheckDocumentOCR(String documentImage) {
        Intrinsics.f("documentImage", documentImage);
        "onCheckDocumentOCR: ".concat(documentImage);
        // Flag 0 is Base64.DEFAULT. Input that is not valid base-64 throws
        // IllegalArgumentException.
        byte[] decode = Base64.decode(documentImage, 0);
        Intrinsics.e("decode(...)", decode);
        // decodeByteArray returns null when the bytes are not a decodable image.
        Intrinsics.c(BitmapFactory.decodeByteArray(decode, 0, decode.length));
    }

    @JavascriptInterface
    public final void pageIntroBackPress() {
        ResultCode resultCode = ResultCode.WEB_APP_TERMINATED;
        String message = this.host.q(2131820857);
        Intrinsics.e("getString(...)", message);
        this.host.reportError(new SdkResult(resultCode, message));
    }

    @JavascriptInterface
    public final void webLoaded() {
        // The host's callback listener starts only once the page reports that it has loaded.
        this.host.startCallbackListener();
    }
}
