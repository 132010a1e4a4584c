/*
 * Runs the web flow through a DelegatingHandler bridge and exposes WebToNativeHandler to the page
 * as "MobileFormHandler". buildUrl appends the SDK major.minor version, the platform and
 * compatibilityVersion 1 to the server URL. When the base class signals that loading is done,
 * completeWebLoad cancels the pending check, sets webLoaded, tells the bridge and dismisses the
 * loading dialog. Back presses try WebView history first, then the page, and only before loading
 * do they pop the fragment back stack.
 */
package webflow

import results.ActivityResultEvent
import results.ErrorCode
import webclient.WebClient
import chromeclient.ChromeClient
import android.content.Intent
import android.provider.Settings
import android.util.Log
import app.bridge2.DelegatingHandler
import app.events.DispatchRunnable
import app.lifecycle.trust.TrustLog
import com.qualevik.syrolix.R
import web.bridge.WebToNativeHandler

class SaasFlowFragment: BaseFlowFragment() {
    @JvmField val tag = "SaasFlowFragment"
    /**
     * This field and mWebChromeClient are assigned in setupWebView, so hooks that reach them
     * before openUrl has run would throw.
     */
    lateinit var onboardingJSNativeToWebImpl : DelegatingHandler
    lateinit var mWebChromeClient : ChromeClient
    override fun onBackPressed() {
        if (getWebView().canGoBack()) {
            if (TrustLog.enabled)
                Log.i(tag, "onBackPressed: goBack()")
            getWebView().goBack()
        } else {
            if (webLoaded) {
                if (TrustLog.enabled)
                    Log.i(tag, "onBackPressed: onMobileBackPressed()")
                // Once the page has loaded and has no history left, back is passed to the page
                // through the bridge instead of leaving.
                onboardingJSNativeToWebImpl.onMobileBackPressed()
            } else {
                if (TrustLog.enabled)
                    Log.i(tag, "onBackPressed: ")
                // pop the activity's fragment back stack
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.popBackStack()
            }
        }
    }

    override fun onPermissionGranted() {
        mWebChromeClient.apply {
            TrustLog.logTrust("onPermissionGranted: ")
            // Grants every resource that the pending request from the chrome client asked for.
            permissionRequest.grant(permissionRequest.resources)
        }
    }

    override fun onCameraPermissionDenied() {
        // The bridge is told first, then the activity is finished as cancelled with
        // CAMERA_PERMISSION_DENIED.
        onboardingJSNativeToWebImpl.onCameraPermissionNotGranted()
        reportError(
            ActivityResultEvent(ErrorCode.CAMERA_PERMISSION_DENIED, getString(R.string.error_camera_permission_denied))
        )
    }

    // action is a settings intent action such as android.settings.NFC_SETTINGS
    override fun onOpenSettings(action: String) {
        // The NFC action is matched but leads to no action, and other actions are ignored as well.
        if (action == Settings.ACTION_NFC_SETTINGS) {
            // nothing is done for NFC settings in this flow
        }

    }

    override fun onWebLoaded() {
        completeWebLoad()
    }

    override fun setupWebView() {
        onboardingJSNativeToWebImpl = DelegatingHandler(16, getWebView())
        mWebChromeClient = ChromeClient(this, 0)
        getWebView().apply {
            webViewClient = WebClient()
            webChromeClient = mWebChromeClient
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                // Lets media play without a user gesture.
                mediaPlaybackRequiresUserGesture = false
                domStorageEnabled = true
            }
            addJavascriptInterface(WebToNativeHandler(this@SaasFlowFragment), "MobileFormHandler")
        }
    }

    override fun buildUrl(url: String): String {
        // Keeps the text before the second dot: for "1.8.10" the first dot is at 1 and the second
        // at 3, so substring(0, 3) gives "1.8"; a value with fewer than two dots is left
        // unchanged.
        var sdkVersion = "1.8.10"
        var index = sdkVersion.indexOf('.')
        if (index != -1) {
            index = sdkVersion.indexOf('.', index + 1)
            if (index != -1) {
                sdkVersion = sdkVersion.substring(0, index)
            }
        }

        // Parameters start a query, or join the URL's own with "&". For example, "base?t=1"
        // becomes "base?t=1&sdkVersion=1.8&platform=ANDROID&compatibilityVersion=1".
        return "$url${if (url.contains('?')) '&' else '?'}sdkVersion=$sdkVersion&platform=ANDROID&compatibilityVersion=1"
    }

    fun completeWebLoad() {
        getWebLoadedHandler().apply {
            // Cancelling first keeps the delayed runnable from firing after the load has already
            // been marked done.
            removeCallbacks(webLoadedRunnable)
        }
        webLoaded = true
        onboardingJSNativeToWebImpl.onWebLoaded()
        // runOnUiThread runs the runnable at once when already on the UI thread, and posts it
        // otherwise.
        requireActivity().runOnUiThread(DispatchRunnable(12, this))
        // Dismissed only if both the activity and its dialog are present.
        webViewActivity?.loadingDialog?.dismiss()
    }

    override fun onNewIntent(intent: Intent) {
    }
}
