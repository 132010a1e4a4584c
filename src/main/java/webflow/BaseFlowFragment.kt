/*
 * Hosts a WebView that loads a server URL taken from the "options" parcelable in the host
 * activity's intent. onViewCreated reads the options, sets up the WebView, then checks the URL and
 * calls openUrl. openUrl calls the subclass hooks setupWebView and buildUrl before loading the
 * page. If the web-loaded check is on, webLoadedRunnable is posted after initializationTimeout; if
 * not, onWebLoaded runs at once. reportError cancels that pending runnable and finishes the host
 * activity with RESULT_CANCELED; subclasses override the empty back, permission and settings
 * hooks.
 */
package webflow

import results.ActivityResultEvent
import results.ErrorCode
import contracts.ResultContract
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import app.events.DispatchRunnable
import app.lifecycle.trust.TrustLog
import androidx.fragment.app.Fragment
import com.qualevik.syrolix.R
import com.qualevik.syrolix.activities.WebViewActivity
import com.qualevik.syrolix.model.DaonOptions
import androidx.core.os.BundleCompat

abstract class BaseFlowFragment: Fragment() {
    val logTag = "BaseFlowFragment"
    /**
     * Assigned in initViews, so calling getWebView before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onboardingWebView : WebView
    /**
     * Null when the intent has no extras or no "options" entry; serverUrl is then null and initUI
     * reports an invalid URL.
     */
    var daonOptions: DaonOptions? = null
    /**
     * Created only in openUrl, and only when the calling thread has a Looper; reportError checks
     * isInitialized, but getWebLoadedHandler does not.
     */
    private lateinit var webLoadedHandler: Handler
    @JvmField var launchIntent: Intent? = null
    /**
     * reportError finishes through this reference; while it is null, reportError only cancels the
     * pending runnable.
     */
    @JvmField var webViewActivity: WebViewActivity? = null
    /**
     * Set to true by the subclasses once loading completes; their back handling reads it.
     */
    var webLoaded = false
    /**
     * Posted with a delay in openUrl and removed by reportError and by the subclasses'
     * load-complete paths, so it can only run if neither happens first.
     */
    val webLoadedRunnable = DispatchRunnable(11, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        initUI()
    }

    private fun initViews(view: View) {
        daonOptions = requireActivity().intent.extras?.let { BundleCompat.getParcelable(it, "options", DaonOptions::class.java) }
        // This switch is global and stays off when the options are missing.
        TrustLog.enabled = daonOptions?.enableConsoleLogs ?: false
        // The !! throws a NullPointerException if the inflated layout has no view with this id.
        onboardingWebView = view.findViewById<WebView>(R.id.webview)!!
        // This setting is static and applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
    }

    private fun initUI() {
        // Load the configured server URL, or report it as invalid
        TrustLog.log(logTag, "initView() --> URL: ${daonOptions?.serverUrl} Web loaded check: ${daonOptions?.webLoadedCheckEnabled}")
        val url = daonOptions?.serverUrl
        if (url.isNullOrEmpty()) {
            TrustLog.log(logTag, "openUrl: URL is null or empty")
            // Null and empty URLs both end here, and the method returns before any WebView setup
            // or load.
            reportError(ActivityResultEvent(ErrorCode.QR_CODE_INVALID, "Invalid URL provided"))
            return
        }
        openUrl(url)
    }

    open fun setupWebView() {

    }

    abstract fun buildUrl(url: String) : String
    open fun openUrl(url: String) {
        // Runs before buildUrl and loadUrl, so any clients and JavaScript interfaces a subclass
        // adds exist before the first page request.
        setupWebView()
        try {
            val webUrl = buildUrl(url)
            getWebView().loadUrl(webUrl)

            // With no Looper on this thread, neither the timer nor onWebLoaded runs.
            Looper.myLooper()?.let {
                webLoadedHandler = Handler(it)
                daonOptions!!.apply {
                    if (webLoadedCheckEnabled) {
                        // postDelayed reads initializationTimeout as milliseconds.
                        getWebLoadedHandler().postDelayed(webLoadedRunnable, initializationTimeout)
                    } else {
                        getWebLoadedHandler().removeCallbacks(webLoadedRunnable)
                        onWebLoaded()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception with a null message is only printed, and no result is reported.
            e.message?.let { reportError(ActivityResultEvent(ErrorCode.UNKNOWN_ERROR, it)) }
        }
    }

    open fun onWebLoaded() {
        // no-op
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Child views are removed before destroy, and super runs first.
        getWebView().removeAllViews()
        getWebView().destroy()
    }

    fun getWebView() = onboardingWebView
    fun getWebLoadedHandler() = webLoadedHandler

    fun reportError(error: ActivityResultEvent) {
        if (::webLoadedHandler.isInitialized) getWebLoadedHandler().removeCallbacks(webLoadedRunnable)
        webViewActivity?.finishWithResult(Activity.RESULT_CANCELED, error)
    }

    open fun onBackPressed() {

    }

    open fun onNewIntent(intent: Intent) {

    }

    open fun onPermissionGranted() {

    }

    open fun onCameraPermissionDenied() {

    }

    // action is a settings intent action such as android.settings.NFC_SETTINGS
    open fun onOpenSettings(action: String) {

    }

    /**
     * Registration happens during field initialization, which is before the fragment is created,
     * as registerForActivityResult requires.
     */
    @JvmField
    val cameraLauncher = registerForActivityResult(ResultContract(4), ResultCallback(this, 0))

    @JvmField
    val settingsLauncher = registerForActivityResult(ResultContract(3), ResultCallback(this, 1))
}
