/*
 * Bridges the WebView's chrome events to the hosting flow fragment. A camera request from the page
 * is granted at once when the app already holds the camera permission; otherwise the fragment's
 * launcher asks for it. A file input in a TrustXFlowFragment starts an image-capture intent, and
 * the fragment keeps the page's callback, the params and the photo URI until FileChooserCallback
 * answers. Console lines go to the trust log.
 */
package chromeclient

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import app.lifecycle.trust.TrustLog
import com.qualevik.syrolix.utils.createImageCaptureIntent
import com.qualevik.syrolix.utils.getImageExtension
import webflow.BaseFlowFragment
import webflow.TrustXFlowFragment

/**
 * Answers the page's camera requests and, in the TrustX flow (kind 1), its file inputs.
 */
class ChromeClient(val fragment: BaseFlowFragment, val kind: Int) : WebChromeClient() {
    lateinit var permissionRequest: PermissionRequest

    override fun onPermissionRequest(request: PermissionRequest) {
        // Stored before either branch, so the request is still available after the asynchronous
        // permission launch.
        permissionRequest = request
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Grants exactly the resources the page listed.
            request.grant(request.resources)
        } else {
            fragment.settingsLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        // Any other fragment type returns false, so this client shows no chooser and never calls
        // filePathCallback.
        val flow = fragment as? TrustXFlowFragment ?: return false
        // A chooser still pending is answered with null first, so the page's earlier input does
        // not wait forever.
        flow.filePathCallback?.onReceiveValue(null)
        flow.filePathCallback = filePathCallback
        flow.fileChooserParams = fileChooserParams
        val (intent, uri) = createImageCaptureIntent(flow.requireActivity(), getImageExtension(fileChooserParams.acceptTypes))
        // FileChooserCallback falls back to this URI when the result intent carries no data, which
        // is the case for a captured photo.
        flow.fileUri = uri
        flow.fileChooserLauncher.launch(intent)
        return true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        TrustLog.logTrust("console: ${consoleMessage.message()}")
        // Returning true marks the message as handled after it is logged.
        return true
    }
}
