/*
 * Drives an SDK session from a host activity as a lifecycle observer. onCreate registers three
 * result launchers, for a web view, permissions and a QR scanner, and their results go to the
 * DispatchAdapter listener. When every requested permission is granted, startWithOptions runs with
 * the shared options field: it logs the options, sets the analytics flag and posts an
 * ActionRunnable to the main looper. A denial goes to stopSdk, which reports a failure and
 * finishes the tracked current activity if it is a WebViewActivity. The ActivityTracker callbacks
 * registered at construction are removed in onDestroy.
 */
package com.qualevik.syrolix

import metrics.MetricsLogger
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import app.dispatch2.ActionRunnable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.bridge.DispatchAdapter
import com.qualevik.syrolix.activities.QRCaptureActivity
import com.qualevik.syrolix.activities.WebViewActivity
import com.qualevik.syrolix.model.DaonOptions
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.brasanor.trustx.TrustXHostActivity
import results.ActivityResultEvent
import results.ErrorCode
import app.lifecycle.trust.ActivityTracker
import app.lifecycle.trust.TrustLog

class DaonSyroLix(
    val activity: TrustXHostActivity,
    val listener: DispatchAdapter,
) : DefaultLifecycleObserver {
    var options: DaonOptions = DaonOptions()

    /**
     * These launchers are null until onCreate has run, so nothing can be launched before then.
     */
    var webViewLauncher: ActivityResultLauncher<Intent>? = null

    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    var qrScannerLauncher: ActivityResultLauncher<ScanOptions>? = null

    /**
     * The analytics flag is read from the default options at construction and from each start's
     * options. The tracker registered here is removed in onDestroy.
     */
    init {
        MetricsLogger.analyticsEnabled = options.isAnalyticsEnabled
        activity.application.registerActivityLifecycleCallbacks(ActivityTracker.instance)
    }

    fun stopSdk() {
        val message = activity.getString(R.string.sdk_stopped_programmatically_message)
        listener.onFail(
            ActivityResultEvent(
                ErrorCode.SDK_STOPPED_PROGRAMMATICALLY,
                message,
            ),
        )

        // The tracker holds a weak reference, so this may be null; only a WebViewActivity is
        // finished, and any other activity stays open.
        val currentActivity = ActivityTracker.currentActivity?.get()
        if (currentActivity is WebViewActivity) {
            currentActivity.finish()
        }
    }

    companion object {
        /**
         * Limits scanning to QR codes with no beep and uses QRCaptureActivity as the capture
         * screen; a null prompt keeps the scanner's default prompt.
         */
        @JvmStatic
        fun buildQrScanner(prompt: String?): ScanOptions {
            val request = ScanOptions()
            request.setDesiredBarcodeFormats(listOf("QR_CODE"))
            request.setBeepEnabled(false)
            if (prompt != null) {
                request.setPrompt(prompt)
            }

            request.setCaptureActivity(QRCaptureActivity::class.java)
            return request
        }
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        val registry = activity.activityResultRegistry

        webViewLauncher =
            registry.register(
                "webViewActivity",
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                val event = result.data?.let { IntentCompat.getParcelableExtra(it, "ActivityResultEvent", ActivityResultEvent::class.java) }
                // With RESULT_OK the listener always gets a success, with an empty string when no
                // event came back; any other result is reported only if an event is present.
                if (result.resultCode == Activity.RESULT_OK) {
                    listener.onSuccess(event?.message ?: "")
                } else if (event != null) {
                    listener.onFail(event)
                }
            }

        // Registering with a LifecycleOwner throws once the owner is STARTED, so these
        // registrations must stay in onCreate.
        permissionLauncher =
            registry.register(
                "requestPermission",
                owner,
                ActivityResultContracts.RequestMultiplePermissions(),
            ) { grantResults ->
                val allGranted = grantResults.entries.all { it.value }
                // An empty result map also counts as all granted, because all() on no entries is
                // true.
                if (allGranted) {
                    startWithOptions(options)
                } else {
                    stopSdk()
                }
            }

        qrScannerLauncher =
            registry.register(
                "qrScanner",
                owner,
                ScanContract(),
            ) { result ->
                if (result.contents != null) {
                    listener.onSuccess(result.contents)
                }
            }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity.application.unregisterActivityLifecycleCallbacks(ActivityTracker.instance)
    }

    fun startWithOptions(options: DaonOptions) {
        val message = "Start options: $options"
        if (TrustLog.enabled) {
            // Logcat truncates long lines, so the message is logged in chunks of 4000 characters.
            val length = message.length
            var end = 4000
            // A message of exactly 4000 characters is still logged in one line.
            if (length <= 4000) {
                Log.i("SyroLix", message)
            } else {
                var start = 0
                var done = false
                // For a 9000-character message the parts are 0–4000, 4000–8000 and 8000–9000; end
                // is clamped to the length, and the loop stops once a part ends there.
                do {
                    val part = message.substring(start, end)
                    Log.i("SyroLix", part)
                    if (end == length) {
                        done = true
                    } else {
                        start += 4000
                        end += 4000
                        if (end > length) {
                            end = length
                        }
                    }
                } while (!done)
            }
        }
        // The flag is set before the post, so the runnable runs with this start's analytics
        // setting.
        MetricsLogger.analyticsEnabled = options.isAnalyticsEnabled
        // The action runs on a later pass of the main looper, after this method returns, even when
        // called from the main thread.
        Handler(Looper.getMainLooper()).post(ActionRunnable(this, 2, options))
    }
}
