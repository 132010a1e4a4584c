/*
 * Receives calls from page script through the WebView JavaScript interface and turns each one into
 * work on the host fragment. getCapabilities builds capability data from device fields, serialises
 * it with Gson and returns it through the fragment's onboardingJSNativeToWebImpl dispatch adapter.
 * The same adapter carries the native error codes raised by operation, so it must be set before
 * any call that reaches it. operation routes on the lowercased operation name, decoding and
 * validating its config. Settings screens open through the fragment's cameraLauncher, while
 * completion, loading, errors and timeouts are forwarded to fragment methods.
 */
package app.webbridge;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import metrics.MetricsLogger;
import metrics.NfcErrorCode;

import errors.NativeErrorCode;

import results.ActivityResultEvent;
import results.ErrorCode;

import webflow.TrustXFlowFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import app.bridge.DispatchAdapter;

import app.lifecycle.trust.TrustLog;

import com.qualevik.syrolix.R;
import com.qualevik.syrolix.model.DaonAppKeysConfiguration;
import com.qualevik.syrolix.model.DaonDIConfiguration;
import com.qualevik.syrolix.model.MetricsMetadata;
import com.qualevik.syrolix.model.capabilities.DaonCapabilities;
import com.qualevik.syrolix.model.capabilities.DaonDeviceInfo;
import com.qualevik.syrolix.model.capabilities.DaonSDKInfo;
import com.qualevik.syrolix.model.nfc.DaonNFCConfiguration;
import com.qualevik.syrolix.utils.WebViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;


/**
 * Every public method carries JavascriptInterface, so page script can call each one; WebView runs
 * such calls on its own background thread, not the main thread.
 */
public final class WebBridge {
    /**
     * The fragment every call is forwarded to; its dispatch adapter, launcher, launchIntent and
     * tag are read or written directly.
     */
    public final TrustXFlowFragment host;

    public WebBridge(TrustXFlowFragment host) {
        this.host = host;
    }

    /**
     * The dispatch adapter is checked before anything else, so an unset adapter throws before any
     * device data is gathered; otherwise the capabilities JSON goes to its setCapabilities.
     */
    @JavascriptInterface
    public final void getCapabilities() {
        TrustXFlowFragment fragment = host;
        DispatchAdapter trustXBridge = fragment.onboardingJSNativeToWebImpl;
        if (trustXBridge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onboardingJSNativeToWebImpl");
            throw null;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // call needs an attached host.
        Context context = fragment.requireActivity();
        try {
            Class.forName("com.qualevik.sdk.nfc.NFCReader");
        } catch (ClassNotFoundException unused) {
        }
        String packageName = context.getPackageName();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        // A fresh random UUID is made on every call, so two capability requests report different
        // ids for the same device.
        String deviceId = UUID.randomUUID().toString();
        DaonDeviceInfo daonDeviceInfo = new DaonDeviceInfo("Android", packageName, manufacturer, model, "Android", release, deviceId);
        DaonSDKInfo daonSDKInfo = new DaonSDKInfo("com.qualevik.syrolix", "1.8.10");
        Gson mapper = new Gson();
        DaonCapabilities daonCapabilities = new DaonCapabilities(daonDeviceInfo, daonSDKInfo, null, 1);
        // The mapper's defaults: HTML-safe, and null fields such as modules are left out.
        String capabilitiesJson = mapper.toJson(daonCapabilities, DaonCapabilities.class);
        trustXBridge.setCapabilities(capabilitiesJson);
    }

    @JavascriptInterface
    public final void cancel(String operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
    }

    /**
     * Reports the page's message to the host as a WEB_APP_TERMINATED result event; a null message
     * fails the parameter check first.
     */
    @JavascriptInterface
    public final void error(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        TrustXFlowFragment trustXFlowFragment = this.host;
        trustXFlowFragment.reportError(new ActivityResultEvent(ErrorCode.WEB_APP_TERMINATED, message));
    }

    /**
     * Opens the system app-details settings for this app, using a data URI such as
     * package:com.example.app with FLAG_ACTIVITY_NEW_TASK set.
     */
    @JavascriptInterface
    public final void openCameraSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        TrustXFlowFragment trustXFlowFragment = this.host;
        Uri uri = Uri.parse("package:" + trustXFlowFragment.requireActivity().getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        // launchIntent is assigned before the launch, so the host's field already refers to this
        // intent when the launcher starts it.
        trustXFlowFragment.launchIntent = intent;
        trustXFlowFragment.cameraLauncher.launch(intent);
    }

    /**
     * Acts only when module equals "NFC" exactly; the comparison is case-sensitive, so "nfc" does
     * nothing, unlike operation, which lowercases. For NFC it records an NFC_NOT_ENABLED metric,
     * then launches the system NFC settings through the same launchIntent and launcher path as
     * openCameraSettings.
     */
    @JavascriptInterface
    public final void openSettings(String module) {
        Intrinsics.checkNotNullParameter(module, "module");
        if (module.equals("NFC")) {
            TrustXFlowFragment trustXFlowFragment = this.host;
            MetricsLogger.log(NfcErrorCode.NFC_NOT_ENABLED, null);
            Intent intent = new Intent("android.settings.NFC_SETTINGS");
            trustXFlowFragment.launchIntent = intent;
            trustXFlowFragment.cameraLauncher.launch(intent);
        }
    }

    /**
     * Names starting with di_get or appkey select a Base64 config branch, exactly nfc selects the
     * JSON NFC branch, and anything else is answered with OPERATION_NOT_SUPPORTED_ERROR. Input
     * that fails to decode or validate is answered with OPERATION_INPUT_PARSING_ERROR, sent as the
     * enum name plus its code.
     */
    @JavascriptInterface
    public final void operation(String operation, String configData) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(configData, "configData");
        TrustLog.log("TrustXJSWebToNativeHandler", "operation: ".concat(operation));
        TrustXFlowFragment trustXFlowFragment = this.host;
        String tag = trustXFlowFragment.tag;
        TrustLog.log(tag, "onOperation: ".concat(operation));
        // Only the length of configData is logged, for example "configData: [120 chars]", never
        // its content.
        TrustLog.log(tag, "configData: [" + configData.length() + " chars]");
        // Locale.ROOT keeps lowercasing independent of the device locale, so Turkish dotless-i
        // rules cannot break the matching below.
        String lowerCase = operation.toLowerCase(Locale.ROOT);
        // Example: "DI_GET_DOC" lowers to "di_get_doc" and lands here. The prefix checks run in
        // order, so a name matching di_get never reaches the appkey check.
        if (StringsKt.startsWith(lowerCase, "di_get", false)) {
            DaonDIConfiguration diConfiguration;
            try {
                String decoded;
                try {
                    // Base64 decoding throws IllegalArgumentException on malformed input, which is
                    // caught here. Since new String never yields null, decoded is null only when
                    // decoding failed.
                    byte[] bytes = Base64.decode(configData, Base64.DEFAULT);
                    decoded = new String(bytes, Charsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    TrustLog.logDefault("Base64 decoding failed: " + e.getMessage());
                    decoded = null;
                }
                if (decoded == null) {
                    TrustLog.logDefault("Failed to decode base64 configuration");
                    diConfiguration = null;
                } else {
                    // Gson throws on malformed JSON, which the outer catch turns into a null
                    // configuration. It returns null for an empty document, which is handled just
                    // below.
                    diConfiguration = new Gson().fromJson(decoded, DaonDIConfiguration.class);
                    if (diConfiguration == null) {
                        TrustLog.logDefault("Failed to parse DI configuration JSON");
                        diConfiguration = null;
                    }
                }
            } catch (Exception e) {
                TrustLog.logDefault("Error processing DI configuration: " + e.getMessage());
                diConfiguration = null;
            }
            // Null here covers every failure path above and leads to the parsing-error reply; an
            // unset dispatch adapter throws instead.
            if (diConfiguration == null) {
                DispatchAdapter dispatchAdapter = trustXFlowFragment.onboardingJSNativeToWebImpl;
                if (dispatchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onboardingJSNativeToWebImpl");
                    throw null;
                }
                dispatchAdapter.onNativeError(NativeErrorCode.OPERATION_INPUT_PARSING_ERROR.name(), NativeErrorCode.OPERATION_INPUT_PARSING_ERROR.getCode());
                return;
            }
            return;
        }
        // Example: "AppKeys_Register" lowers to "appkeys_register". This branch uses the same
        // Base64-then-JSON decode as di_get but also requires a non-empty message field.
        if (StringsKt.startsWith(lowerCase, "appkey", false)) {
            DaonAppKeysConfiguration appKeysConfiguration;
            try {
                String decoded;
                try {
                    byte[] bytes = Base64.decode(configData, Base64.DEFAULT);
                    decoded = new String(bytes, Charsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    TrustLog.logDefault("Base64 decoding failed: " + e.getMessage());
                    decoded = null;
                }
                if (decoded == null) {
                    TrustLog.logDefault("Failed to decode base64 configuration");
                    appKeysConfiguration = null;
                } else {
                    appKeysConfiguration = new Gson().fromJson(decoded, DaonAppKeysConfiguration.class);
                    if (appKeysConfiguration == null) {
                        TrustLog.logDefault("Failed to parse AppKeys configuration JSON");
                        appKeysConfiguration = null;
                    } else {
                        String message = appKeysConfiguration.getMessage();
                        // A null or empty message rejects the whole configuration before any
                        // second decode is tried.
                        if (message == null || message.isEmpty()) {
                            TrustLog.logDefault("AppKeys configuration message is null or empty");
                            appKeysConfiguration = null;
                        } else {
                            // The message is itself Base64-encoded inside the decoded configuration
                            String decodedMessage;
                            try {
                                byte[] messageBytes = Base64.decode(message, Base64.DEFAULT);
                                decodedMessage = new String(messageBytes, Charsets.UTF_8);
                            } catch (IllegalArgumentException e) {
                                TrustLog.logDefault("Base64 decoding failed: " + e.getMessage());
                                decodedMessage = null;
                            }
                            if (decodedMessage != null) {
                                // The message field is overwritten in place with its decoded UTF-8
                                // text, so the object then holds plain text rather than Base64.
                                appKeysConfiguration.setMessage(decodedMessage);
                            } else {
                                TrustLog.logDefault("Failed to decode AppKeys message");
                                appKeysConfiguration = null;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                TrustLog.logDefault("Error processing FIDO configuration: " + e.getMessage());
                appKeysConfiguration = null;
            }
            // Every rejection in the nested steps, including an undecodable message, reaches this
            // single error reply.
            if (appKeysConfiguration == null) {
                DispatchAdapter dispatchAdapter = trustXFlowFragment.onboardingJSNativeToWebImpl;
                if (dispatchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onboardingJSNativeToWebImpl");
                    throw null;
                }
                dispatchAdapter.onNativeError(NativeErrorCode.OPERATION_INPUT_PARSING_ERROR.name(), NativeErrorCode.OPERATION_INPUT_PARSING_ERROR.getCode());
                return;
            }
            return;
        }
        // nfc is compared exactly after lowercasing, so "NFC" and "Nfc" pass, while "nfc_read"
        // falls into the not-supported path.
        if (!lowerCase.equals("nfc")) {
            String message = "Operation [" + operation + "] not supported";
            // Writing the log depends on TrustLog.enabled, but the error reply below is sent
            // either way.
            if (TrustLog.enabled) {
                if (message != null) {
                    int length = message.length();
                    int start = 0;
                    int end = 4000;
                    // Worked example: a 9000-character message is written as characters 0–4000,
                    // 4000–8000 and 8000–9000, with the last end clamped from 12000. A message of
                    // exactly 4000 characters takes this single-call branch.
                    if (length <= 4000) {
                        Log.e(tag, message);
                    } else {
                        // Write long messages in chunks of at most 4000 characters
                        boolean done = false;
                        do {
                            String chunk = message.substring(start, end);
                            Log.e(tag, chunk);
                            if (end == length) {
                                done = true;
                            } else {
                                start += 4000;
                                end += 4000;
                                // end is clamped to length so the last substring never overruns.
                                // The loop ends once a chunk reaches length.
                                if (end > length) {
                                    end = length;
                                }
                            }
                        } while (!done);
                    }
                }
            }
            DispatchAdapter dispatchAdapter = trustXFlowFragment.onboardingJSNativeToWebImpl;
            if (dispatchAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onboardingJSNativeToWebImpl");
                throw null;
            }
            dispatchAdapter.onNativeError(NativeErrorCode.OPERATION_NOT_SUPPORTED_ERROR.name(), NativeErrorCode.OPERATION_NOT_SUPPORTED_ERROR.getCode());
            return;
        }
        DaonNFCConfiguration daonNFCConfiguration;
        try {
            // Unlike the other branches, configData is parsed directly as JSON with no Base64
            // step. If Gson returns null, the getter below throws NullPointerException, which the
            // catch turns into a parsing error.
            daonNFCConfiguration = new Gson().fromJson(configData, DaonNFCConfiguration.class);
            String mrzString = daonNFCConfiguration.getMrzString();
            // The configuration is rejected only when the mrz string is empty and isBacInvalid
            // also holds for bac; either one alone is enough to continue. A rejection also logs an
            // NFC_INPUT_PARSING_ERROR metric with the same text.
            if ((mrzString == null || mrzString.length() == 0) && WebViewUtilsKt.isBacInvalid(daonNFCConfiguration.getBac())) {
                MetricsLogger.log(NfcErrorCode.NFC_INPUT_PARSING_ERROR, new com.qualevik.syrolix.model.MetricsMetadata("[mrz] and [bac] are missing or invalid."));
                TrustLog.logDefault("[mrz] and [bac] are missing or invalid.");
                daonNFCConfiguration = null;
            } else {
                // From here the checks only write warnings, and only when TrustLog.enabled is set.
                // An empty aaChallenge, mrz or labels map, or an invalid bac, never rejects the
                // configuration on this path.
                String aaChallenge = daonNFCConfiguration.getAaChallenge();
                if (aaChallenge == null || aaChallenge.length() == 0) {
                    if (TrustLog.enabled) {
                        Log.w("SyroLix", "[aac] is missing or invalid");
                    }
                }
                mrzString = daonNFCConfiguration.getMrzString();
                if (mrzString == null || mrzString.length() == 0) {
                    if (TrustLog.enabled) {
                        Log.w("SyroLix", "[mrz] is missing or invalid");
                    }
                }
                if (WebViewUtilsKt.isBacInvalid(daonNFCConfiguration.getBac()) && TrustLog.enabled) {
                    Log.w("SyroLix", "[bac] is missing or invalid");
                }
                Map<String, String> localizationLabels = daonNFCConfiguration.getLocalizationLabels();
                if (localizationLabels == null || localizationLabels.isEmpty()) {
                    if (TrustLog.enabled) {
                        Log.w("SyroLix", "[labels] is missing or invalid");
                    }
                }
            }
        } catch (Exception e) {
            TrustLog.logDefault("Invalid JSON: " + e.getMessage());
            daonNFCConfiguration = null;
        }
        // Reached by every rejection or exception above; the dispatch adapter is checked before
        // use and throws when unset.
        if (daonNFCConfiguration == null) {
            DispatchAdapter dispatchAdapter = trustXFlowFragment.onboardingJSNativeToWebImpl;
            if (dispatchAdapter != null) {
                dispatchAdapter.onNativeError(NativeErrorCode.OPERATION_INPUT_PARSING_ERROR.name(), NativeErrorCode.OPERATION_INPUT_PARSING_ERROR.getCode());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("onboardingJSNativeToWebImpl");
                throw null;
            }
        }
    }

    /**
     * Ends the host session, passing the page's result string unchanged; a null result fails the
     * parameter check.
     */
    @JavascriptInterface
    public final void webCompleted(String result) {
        Intrinsics.checkNotNullParameter(result, "message");
        this.host.endSession(result);
    }

    /**
     * Forwards the page's load signal to the host, with no arguments or checks.
     */
    @JavascriptInterface
    public final void webLoaded() {
        this.host.markWebLoaded();
    }

    /**
     * Reports a WEB_APP_TIMEOUT event whose message is the localised web_app_timeout string
     * resource, so the text comes from app resources, not from the page.
     */
    @JavascriptInterface
    public final void webTimeout() {
        ErrorCode webAppEventType = ErrorCode.WEB_APP_TIMEOUT;
        TrustXFlowFragment trustXFlowFragment = this.host;
        String timeoutMessage = trustXFlowFragment.getString(R.string.web_app_timeout);
        trustXFlowFragment.reportError(new ActivityResultEvent(webAppEventType, timeoutMessage));
    }

    /**
     * This no-argument overload ends the session with an empty string as the result.
     */
    @JavascriptInterface
    public final void webCompleted() {
        this.host.endSession("");
    }
}
