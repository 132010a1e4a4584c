/*
 * Runs the web flow through a DispatchAdapter bridge, which also becomes MetricsLogger's handler,
 * and exposes WebBridge to the page as "MobileFormHandler". The URL is loaded unchanged; version
 * data goes in the user agent, and a language cookie built from the device locale is set before
 * the base class loads the page. onStop sends error 2003 to the bridge, and onDestroyView sends
 * 2004 before the WebView is destroyed. Back presses walk the WebView history, then either show an
 * optional exit dialog or end the flow as cancelled; endSession ends it with RESULT_OK.
 */
package webflow

import results.ActivityResultEvent
import results.ErrorCode
import webclient.WebClient
import chromeclient.ChromeClient
import app.webbridge.WebBridge
import contracts.ResultContract
import androidx.appcompat.app.AlertDialog
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import app.bridge.DispatchAdapter
import app.events.DispatchRunnable
import app.lifecycle.trust.TrustLog
import com.qualevik.syrolix.R
import callbacks.FileChooserCallback
import metrics.MetricsLogger
import java.util.Locale
import org.json.JSONObject

class TrustXFlowFragment: BaseFlowFragment() {
    @JvmField val tag = "TrustXFlowFragment"
    /**
     * Assigned only in setupWebView, so the lifecycle callbacks check isInitialized; for example,
     * an invalid URL returns before openUrl and leaves it unset.
     */
    lateinit var onboardingJSNativeToWebImpl: DispatchAdapter

    lateinit var mWebChromeClient : ChromeClient
    var fileUri: Uri? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var fileChooserParams: WebChromeClient.FileChooserParams? = null
    /**
     * Registered during construction, like the base launchers, and its result is handled by
     * FileChooserCallback(5, this).
     */
    val fileChooserLauncher = registerForActivityResult(ResultContract(4), FileChooserCallback(5, this))

    /**
     * The bridge is sent error 2004 and told the view is gone, then super destroys the WebView.
     */
    override fun onDestroyView() {
        if (::onboardingJSNativeToWebImpl.isInitialized) {
            onboardingJSNativeToWebImpl.onNativeError("APP_PROCESS_DESTROYED", 2004)
            onboardingJSNativeToWebImpl.onDestroyView()
        }
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        if (::onboardingJSNativeToWebImpl.isInitialized) {
            // onStop runs before onDestroyView, so tearing down the view sends 2003 and then 2004.
            onboardingJSNativeToWebImpl.onNativeError("APP_PROCESS_BACKGROUNDED", 2003)
        }
    }

    override fun onBackPressed() {
        if (webLoaded) {
            if (getWebView().canGoBack()) {
                // go back in webview history, if we can
                if (TrustLog.enabled)
                    Log.i(tag, "onBackPressed: goBack()")
                getWebView().goBack()
            }
            else {
                // ask for confirmation before leaving, if configured
                if (daonOptions?.showExitConfirmationDialog == true) {
                    if (TrustLog.enabled)
                        Log.i(tag, "onBackPressed: showing exit confirmation dialog")
                    val context = requireContext()
                    val alertDialogBuilder = AlertDialog.Builder(context)
                    alertDialogBuilder.setTitle(R.string.wish_to_quit)
                    alertDialogBuilder.setMessage(R.string.quit_message)
                    alertDialogBuilder.setPositiveButton(R.string.positive_button, ExitConfirmListener(0, this))
                    alertDialogBuilder.setNegativeButton(R.string.negative_button, ExitCancelListener())
                    // Because the dialog cannot be cancelled, the user must pick one of the two
                    // buttons.
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.create().show()
                } else {
                    if (TrustLog.enabled)
                        Log.i(tag, "onBackPressed: web app terminated without confirmation")
                    // Finishes the activity as cancelled with WEB_APP_TERMINATED.
                    reportError(ActivityResultEvent(ErrorCode.WEB_APP_TERMINATED, getString(R.string.error_user_failed_to_confirm_close)))
                }
            }
        } else {
            if (TrustLog.enabled)
                Log.i(tag, "onBackPressed: ")
            // pop the activity's fragment back stack
            val fragmentManager = requireActivity().supportFragmentManager
            // Before loading completes, back leaves the flow by popping the fragment back stack.
            fragmentManager.popBackStack()
        }
    }

    override fun onPermissionGranted() {
        mWebChromeClient.apply {
            TrustLog.logTrust("onPermissionGranted: ")
            permissionRequest.grant(permissionRequest.resources)
        }
    }

    override fun onCameraPermissionDenied() {
        // The page is told, and the WebView's pending camera request is refused.
        onboardingJSNativeToWebImpl.onCameraPermissionNotGranted()
        // Unlike reportError, this leaves the activity open; it refuses the chrome client's
        // pending request.
        mWebChromeClient.permissionRequest.deny()
    }

    // action is a settings intent action such as android.settings.NFC_SETTINGS
    override fun onOpenSettings(action: String) {
        if (action == Settings.ACTION_NFC_SETTINGS) {
            val bridge = onboardingJSNativeToWebImpl
            val jsonMessage = JSONObject()
            jsonMessage.put("module", "NFC")
            jsonMessage.put("enabled", false)
            val payload = jsonMessage.toString()
            // The payload is always {"module":"NFC","enabled":false}, and other actions send
            // nothing.
            bridge.onOpenSettingResult(payload)
        }
    }

    override fun onWebLoaded() {
        markWebLoaded()
    }

    override fun setupWebView() {
        val view = getWebView()
        onboardingJSNativeToWebImpl = DispatchAdapter(22, false).apply {
            target = view
        }
        // A static slot, replaced each time setupWebView runs.
        MetricsLogger.handler = onboardingJSNativeToWebImpl
        mWebChromeClient = ChromeClient(this, 1)
        view.apply {
            webViewClient = WebClient()
            webChromeClient = mWebChromeClient
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                mediaPlaybackRequiresUserGesture = false
                domStorageEnabled = true
                // For example, a user agent "UA" becomes "UA
                // [sdkVersion=1.8.10,compatibilityVersion=2]".
                userAgentString = String.format("%s [%s,%s]", userAgentString, "sdkVersion=1.8.10", "compatibilityVersion=2")
            }
            addJavascriptInterface(WebBridge(this@TrustXFlowFragment), "MobileFormHandler")
        }
    }

    override fun buildUrl(url: String): String {
        return url
    }

    override fun openUrl(url: String) {
        val cookieManager = CookieManager.getInstance()

        val locale = requireActivity().resources.configuration.locales.get(0)
        // Takes the text before the first underscore: "en_US" gives "en" and "iw_IL" gives "iw".
        val languageCode = locale.toString().split("_")[0]

        val lowerLanguageCode = languageCode.lowercase(Locale.ROOT)
        // Hebrew may be reported under its legacy "iw" code
        val cookieLanguage = if (lowerLanguageCode == "iw") "he" else languageCode
        val localizationCookie = java.lang.String.format("lang=%s; path=/", cookieLanguage)
        TrustLog.logTrust("localizationCookie: $localizationCookie")
        // The cookie is set for this URL before super.openUrl loads it, so the first request
        // carries it.
        cookieManager.setCookie(url, localizationCookie)

        super.openUrl(url)
    }

    override fun onNewIntent(intent: Intent) {
    }

    fun endSession(reason: String) {
        var reason = reason
        // An empty reason is replaced by the msg_success_manual string.
        if (reason.isEmpty()) reason = getString(R.string.msg_success_manual)
        val result = ActivityResultEvent(ErrorCode.WEB_SESSION_COMPLETED, reason)
        // getWebLoadedHandler requires that openUrl has already created the handler.
        getWebLoadedHandler().apply { removeCallbacks(webLoadedRunnable) }

        webViewActivity?.finishWithResult(Activity.RESULT_OK, result)
    }

    fun markWebLoaded() {
        getWebLoadedHandler().apply {
            removeCallbacks(webLoadedRunnable)
        }
        webLoaded = true
        // Unlike the other flow, this does not call the bridge; it only sets webLoaded, posts
        // DispatchRunnable(13) and dismisses the dialog.
        requireActivity().runOnUiThread(DispatchRunnable(13, this))
        webViewActivity?.loadingDialog?.dismiss()
    }
}
