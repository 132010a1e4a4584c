/*
 * Bundles one unit of work as a Runnable: when run, it picks a job by an integer action code and
 * casts `receiver` and `param` to the types that job expects. The jobs include forwarding values,
 * results, errors and events to listeners or controllers, and starting either a camera QR scan or
 * a web-view flow. Others return a barcode scan as an activity result, finish a host activity
 * once, evaluate JavaScript in a WebView, and settle a promise from a Callable's task. The jobs
 * share no state here, only what lives on each receiver. Whoever builds the runnable must pair
 * each code with matching receiver and param types, or `run` throws ClassCastException.
 */
package app.dispatch2

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.YuvImage
import android.graphics.drawable.Drawable
import android.os.Process
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.m0_2
import androidx.fragment.app.o_2
import androidx.fragment.app.p_2
import app.bridge.DelegateHolder
import app.bridge.DispatchAdapter
import app.compat.ExceptionHelper
import app.concurrent.LifecycleHolder
import app.concurrent.Promise
import app.controller.ControllerHolder
import app.dispatch4.ControllerHolderV2
import app.events.Event
import app.fabric.EventCallback
import app.fabric.EventEmitterHolder
import app.host.ActivityEvent
import app.host.SyncLock
import app.lifecycle.trust.TrustLog
import app.lifecycle.trust.ValueCallbackAdapter
import app.listener.ActivityListener
import app.observer.Listener
import app.react.BridgeHolder
import app.registry.ListenerRegistry
import app.render.Renderer
import app.render.args.RenderArgs
import app.result.ResultData
import app.result.ResultEvent
import app.result.ResultListener
import app.scanner.ScanResultHolder
import app.scanner.ScannerState
import app.task.TaskCallback
import app.task.TaskResult
import app.value.ErrorValue
import app.value.ResultValue
import com.qualevik.syrolix.DaonSyroLix
import com.qualevik.syrolix.activities.WebViewActivity
import com.qualevik.syrolix.model.DaonOptions
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.runtime.ReactHostImpl
import com.google.zxing.ResultMetadataType
import com.brasanor.trustx.TrustXHostActivity
import expo.modules.webview.DomWebView
import expo.modules.webview.ScrollToParam
import kotlin.jvm.internal.Ref
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

/**
 * `action` selects the branch in `run`, and each branch reads `receiver` and `param` as its own
 * types. Any code without its own branch, such as a negative one, falls to the else branch, which
 * expects a future and a Callable.
 */
class ActionRunnable(
    val receiver: Any,
    val action: Int,
    val param: Any?,
) : Runnable {
    override fun run() {
        when (action) {
            0 -> (receiver as FontCallback).onFontLoaded(param as Typeface)
            1 -> (receiver as Renderer).render(param as RenderArgs)
            // An empty `serverUrl` starts the camera QR scan path, and any other value starts the
            // web-view flow.
            2 -> {
                val sdk = receiver as DaonSyroLix
                val options = (param as DaonOptions).copy()
                sdk.options = options
                val activity = sdk.activity

                if (options.serverUrl.isEmpty()) {
                    // Without camera permission only the permission request is launched, and the
                    // scanner is not started in this run. Both launchers are nullable, so if one
                    // is null nothing is launched at all.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                        sdk.permissionLauncher?.launch(arrayOf("android.permission.CAMERA"))
                    } else {
                        val intent = DaonSyroLix.buildQrScanner(sdk.options.qrInstructionLabel)
                        sdk.qrScannerLauncher?.launch(intent)
                    }
                } else {
                    if (TrustLog.enabled) {
                        Log.i("DaonSyroLix", "startWebViewActivity: trustx")
                    }
                    // `sdk.options` was assigned the new options above, so the intent carries
                    // those same options under "options", with "flow_type" set to "trustx".
                    val adapter = sdk.options
                    val intent = Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("options", adapter)
                        putExtra("flow_type", "trustx")
                    }
                    // Passing 0 for both animations, right after the launch, suppresses the
                    // transition animation of the web view activity.
                    sdk.webViewLauncher?.launch(intent)
                    activity.overridePendingTransition(0, 0)
                }
            }
            3 -> {
                val holder = receiver as EventEmitterHolder
                val callback = param as EventCallback
                val emitter = holder.emitter
                // With an emitter ready, the callback runs at once. Otherwise it is appended to a
                // queue that is created on first use, which keeps the callbacks in arrival order.
                if (emitter != null) {
                    callback.onReady(emitter)
                } else {
                    val list = holder.pendingCallbacks ?: LinkedList<EventCallback>().also {
                        holder.pendingCallbacks = it
                    }
                    list.add(callback)
                }
            }
            4 -> DomWebView.b(receiver as ScrollToParam, param as DomWebView)
            5 -> (receiver as ResultListener).onValue(param)
            6 -> (receiver as ResultListener).onResult(param as ResultData)
            7 -> {
                // Returns the scan result (and optionally the captured frame) to the calling activity
                val adapter = receiver as DispatchAdapter
                val barcode = param as ScanResultHolder
                val result = barcode.result
                var imagePath: String? = null
                val scanner = adapter.target as ScannerState
                val activity = scanner.activity
                // The frame is only encoded and saved when the scanner asks for it. Otherwise, or
                // if writing fails, the result intent carries no image path.
                if (scanner.saveImage) {
                    val frame = barcode.frame
                    val src = frame.source
                    val rotation = frame.rotation
                    val bounds = android.graphics.Rect(0, 0, src.width, src.height)
                    val yuv = YuvImage(src.data, frame.format, src.width, src.height, null)
                    val stream = ByteArrayOutputStream()
                    // The raw frame is compressed to JPEG at quality 90 only so that BitmapFactory
                    // can decode it. The decoded bitmap is later recompressed at quality 100 into
                    // the file.
                    yuv.compressToJpeg(bounds, 90, stream)
                    val jpegBytes = stream.toByteArray()
                    val opts = BitmapFactory.Options()
                    // A sample size of 2 halves each side, so a 1920x1080 frame decodes to
                    // 960x540, and a 90 degree rotation then gives 540x960.
                    opts.inSampleSize = 2
                    var bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size, opts)
                    if (rotation != 0) {
                        val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                    }
                    try {
                        val cacheDir = activity.cacheDir
                        // The temp file goes in the activity's cache directory with a generated
                        // name, so separate scans do not overwrite each other's images.
                        val tempFile = File.createTempFile("barcodeimage", ".jpg", cacheDir)
                        val fos = FileOutputStream(tempFile)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.close()
                        imagePath = tempFile.absolutePath
                    } catch (e: IOException) {
                        Log.w("i", "Unable to create temporary file and store bitmap! $e")
                    }
                }
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                intent.putExtra("SCAN_RESULT", result.text)
                intent.putExtra("SCAN_RESULT_FORMAT", result.barcodeFormat.toString())
                val rawBytes = result.rawBytes
                // Raw bytes are attached only when present and non-empty, so a null or zero-length
                // array adds no extra.
                if (rawBytes != null && rawBytes.isNotEmpty()) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val metadata = result.getResultMetadata()
                if (metadata != null) {
                    // Each metadata entry is copied only when present. Orientation is read as a
                    // Number and stored as an Int, and the error correction level is stored as a
                    // String.
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata[ResultMetadataType.UPC_EAN_EXTENSION].toString())
                    }
                    var orientation = metadata[ResultMetadataType.ORIENTATION] as Number?
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    var ecLevel = metadata[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel)
                    }
                    var segments = metadata[ResultMetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?
                    if (segments != null) {
                        // Segments are numbered from 0 in iteration order, so two segments become
                        // `SCAN_RESULT_BYTE_SEGMENTS_0` and `SCAN_RESULT_BYTE_SEGMENTS_1`.
                        var i = 0
                        for (seg in segments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$i", seg)
                            i++
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath)
                }
                // The result has to be set before the scanner finishes, so the caller receives it
                // with RESULT_OK.
                activity.setResult(Activity.RESULT_OK, intent)
                scanner.finish()
            }
            8 -> {
                val holder = receiver as ControllerHolder
                val value = param as ResultValue
                holder.controller().onValue(value)
            }
            9 -> {
                val holder = receiver as ControllerHolder
                val event = param as ResultEvent
                holder.controller().onResult(event)
            }
            10 -> {
                val holder = receiver as ControllerHolder
                val wrapper = param as Ref.ObjectRef<*>
                // Only the wrapped element is forwarded, and it may be null.
                holder.controller().onValue(wrapper.element)
            }
            11 -> {
                val holder = receiver as o_2
                val inFragmentContainer = param as ViewGroup
                // Each record's view gets a transition, and records whose view is null are
                // skipped.
                for (record in holder.c as ArrayList<p_2>) {
                    val operation = record.f_2 as m0_2
                    val view = operation.c.M_3
                    if (view != null) {
                        ExceptionHelper.applyViewTransition(operation.a, view, inFragmentContainer)
                    }
                }
            }
            12 -> {
                val holder = receiver as ControllerHolderV2
                val value = param as ResultValue
                holder.controller().onValue(value)
            }
            13 -> {
                val holder = receiver as ControllerHolderV2
                val wrapper = param as Ref.ObjectRef<*>
                holder.controller().onValue(wrapper.element)
            }
            14 -> {
                val holder = receiver as ControllerHolderV2
                val event = param as ResultEvent
                holder.controller().onResult(event)
            }
            15 -> {
                val holder = receiver as ControllerHolderV2
                val error = param as ErrorValue
                holder.controller().onError(error)
            }
            16 -> {
                val activity = receiver as TrustXHostActivity
                val result = param as String
                // The completed flag makes this branch act at most once per activity, so a second
                // result only finds the flag already set.
                if (!activity.completed) {
                    activity.completed = true
                    activity.ticket?.callback = null
                    activity.sdk?.let {
                        // `runCatching` swallows any failure from `stopSdk`, so the result handler
                        // still runs and the activity still finishes.
                        runCatching { it.stopSdk() }
                    }
                    activity.ticket?.let { it.resultHandler(result) }
                    activity.ticket = null
                    activity.finish()
                }
            }
            17 -> {
                val webView = receiver as WebView
                val script = param as String
                // WebView requires this call on its UI thread, and the callback receives the
                // script's result asynchronously.
                webView.evaluateJavascript(script, ValueCallbackAdapter(0, script) as android.webkit.ValueCallback<String>)
            }
            18 -> {
                val lock = receiver as SyncLock
                val runnable = param as Runnable
                try {
                    runnable.run()
                } finally {
                    // The lock is released in `finally`, so it is freed even when the runnable
                    // throws.
                    lock.release()
                }
            }
            19 -> {
                val holder = receiver as LifecycleHolder
                val runnable = param as Runnable
                try {
                    // A failure to lower the thread priority is ignored, and the runnable runs
                    // either way.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                } catch (e: Throwable) {
                    // Ignore
                }
                runnable.run()
            }
            20 -> (receiver as ActivityListener).onActivityEvent(param as ActivityEvent)
            21 -> {
                val registry = receiver as ListenerRegistry
                val event = param as ActivityEvent
                // Listeners are notified in the registry's iteration order, and an exception from
                // one stops the rest from being called.
                val iterator = registry.listeners.iterator()
                while (iterator.hasNext()) {
                    iterator.next().onActivityEvent(event)
                }
            }
            22 -> (receiver as (Drawable) -> Any?).invoke(param as Drawable)
            23 -> {
                val host = receiver as ReactHostImpl
                val task = param as TaskResult
                // `checkNotNull` throws IllegalStateException when the task carries no error, so
                // this branch expects a failed task.
                val error = checkNotNull(task.error)
                host.g(error)
            }
            24 -> {
                val holder = receiver as BridgeHolder
                val delegate = param as DelegateHolder
                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END)
                // The pending flag object also serves as the monitor
                synchronized(holder.pending) {
                    // The loop re-checks `pending` after every wakeup or interrupt, so it only
                    // proceeds once `pending` is false. Interrupts are swallowed rather than
                    // ending the wait.
                    while (holder.pending) {
                        try {
                            (holder.pending as java.lang.Object).wait()
                        } catch (_: InterruptedException) {
                        }
                    }
                }
                // `creating` is set before context creation starts. The catch block resets it
                // together with `reactContext`.
                holder.creating = true
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY)
                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT)
                    (delegate.target as JavaScriptExecutorFactory).create()
                    // This throws every time after the executor is created, so the branch always
                    // ends in the catch block, which clears the state and passes the exception to
                    // the holder's handler.
                    throw UnsupportedOperationException("ReactInstanceManager.createReactContext is unsupported. CatalystInstanceImpl has been removed.")
                } catch (e: Exception) {
                    holder.creating = false
                    holder.reactContext = null
                    holder.exceptionHandler.handleException(e)
                }
            }
            25 -> {
                val callable = receiver as Callable<TaskResult>
                val promise = param as Promise<Any?>
                val callback = TaskCallback(promise, 0)
                try {
                    val task = callable.call()
                    // Under the task lock a completed task gets the callback immediately on this
                    // thread. An unfinished one gets the callback queued on its callback list.
                    synchronized(task.lock) {
                        val done = synchronized(task.lock) { task.done }
                        if (done) {
                            callback.onComplete(task)
                        } else {
                            task.callbacks.add(callback)
                        }
                    }
                } catch (e: CancellationException) {
                    promise.cancel()
                } catch (e: Exception) {
                    promise.reject(e)
                }
            }
            26 -> (receiver as Listener).onEvent(param as Event)
            else -> MessageQueueThreadImpl.a(receiver as SimpleSettableFuture<Any>, param as Callable<Any>)
        }
    }
}
