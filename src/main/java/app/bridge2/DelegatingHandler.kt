/*
 * Routes many unrelated callbacks and helpers through one class whose behaviour depends on the
 * object held in target. Most methods cast target to the one type they need, so an instance only
 * works through the methods that match how it was built, and any other call throws
 * ClassCastException. The secondary constructors choose kind and target together: for example a
 * header list, a segment stack, a thread pool or a stored-preferences object. The companion keeps
 * one context-built instance and offers credential-provider and fingerprint lookups. The header
 * methods share one alternating name/value list, pushSegment builds on one stack across calls, and
 * each web-bridge callback becomes a JavaScript call posted to the WebView in target.
 */
package app.bridge2

import M.t_2

import N.q_2

import Q.p_2
import Q.s_2

import S8.l_2

import Y5.n_2

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.Choreographer
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate

import androidx.credentials.CreateRestoreCredentialRequest
import androidx.credentials.CredentialOption
import androidx.credentials.CredentialProvider
import androidx.credentials.GetRestoreCredentialOption
import androidx.fragment.app.C_2
import androidx.fragment.app.E_2
import androidx.fragment.app.O_2
import androidx.fragment.app.U_2
import androidx.lifecycle.z_2

import com.qualevik.syrolix.flow.saas.comms.ISaasNativeToWeb
import com.qualevik.syrolix.utils.buildJsCall
import com.qualevik.syrolix.utils.postJavascript
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.producers.B_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.zxing.common.reedsolomon.ReedSolomonException

import app.bridge.r_2
import app.lifecycle.trust.TrustLog

import e.y_2

import j.w_2

import java.security.Signature
import java.util.Arrays
import java.util.Stack
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.Mac

import k.W0_2
import k.b1_2

import org.json.JSONException

/**
 * kind is fixed by whichever constructor ran, and accept is the only method that reads it. Most
 * secondary constructors delegate here with a null target and then replace target with the object
 * their kind needs.
 */
class DelegatingHandler(@JvmField val kind: Int, @JvmField var target: Any?) : q4.h_2, M.c,
    Z1.b_2, q_2, ISaasNativeToWeb,
    l_2, z_2, androidx.activity.result.b_2,
    B_2, r_2, W0_2, w_2 {
    /**
     * Kind 0: target becomes the storage returned by FontCallback.a, and storage.b() runs before
     * any key is read.
     */
    constructor(context: Context) : this(0, null) {
        val storage: FontCallback = FontCallback.a(context)
        this.target = storage
        storage.b()

        // TextUtils.isEmpty is true for both null and "", so no options key is looked up unless a
        // default account is stored.
        val defaultAccount: String? = storage.d("defaultGoogleSignInAccount")

        if (!TextUtils.isEmpty(defaultAccount)) {
            // The options key is derived from the account through FontCallback.f, so each account
            // has its own stored entry.
            val optionsJson: String? = storage.d(FontCallback.f("googleSignInOptions", defaultAccount))

            if (optionsJson != null) {
                // A malformed entry only raises JSONException, which is swallowed so construction
                // still completes.
                try {
                    // Parses the stored options; the result is not kept.
                    GoogleSignInOptions.b(optionsJson)
                } catch (e: JSONException) {
                }
            }
        }
    }

    /**
     * Kind 9: from API 30 (R) target is a t_2 whose h field is also set to the view; older
     * releases get a d2.q_2 built from the same two arguments.
     */
    constructor(view: View) : this(9, null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = t_2(
                10,
                view
            )
            controller.h = view
            this.target = controller
        } else {
            this.target = d2.q_2(
                10,
                view
            )
        }
    }

    /**
     * Kind 12 takes the calling thread's Choreographer, which requires a thread with a Looper.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            12 -> this.target = Choreographer.getInstance()
            // Holds no target.
            18 -> {
            }
            // Kind 20 holds the Stack used by pushSegment. Every kind other than 12, 18 and 20
            // gets the alternating name/value list used by the header methods, sized for 20
            // entries (10 pairs) before it grows.
            20 -> this.target = Stack<Any>()
            else -> this.target = ArrayList<Any>(20)
        }
    }

    /**
     * Kind 10: the pool has zero core threads, no real upper bound and a SynchronousQueue. A task
     * that finds no idle thread therefore starts a new one, idle threads end after 60 seconds, and
     * an unused pool holds no threads.
     */
    constructor(threadFactory: L9.a_2) : this(10, null) {
        this.target =
            ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                threadFactory
            )
    }

    /**
     * Kind 26: only delegate is stored, as target, and a() forwards to it; owner is not kept.
     */
    constructor(owner: d2.l_2?, delegate: r_2?) : this(26, delegate)

    /**
     * Kind 8: target comes from D.e_2.p, and j, setExtras, n and build all cast it to
     * ContentInfo.Builder.
     */
    constructor(data: ClipData, source: Int) : this(8, D.e_2.p(data, source))

    companion object {
        // Set by getInstance2 on its first call and returned by every later call.
        @JvmField
        var instance: DelegatingHandler? = null

        // @Synchronized locks the companion object and the block below also locks the class, so
        // concurrent first calls create only one instance. Later calls return that instance
        // whatever context they pass.
        @JvmStatic
        @Synchronized
        fun getInstance2(context: Context): DelegatingHandler {
            // The application context is used so the singleton does not keep a reference to an
            // Activity passed in by the caller.
            val applicationContext = context.applicationContext
            synchronized(DelegatingHandler::class.java) {
                var result = instance

                if (result == null) {
                    result = DelegatingHandler(applicationContext)
                    instance = result
                }
                return result
            }
        }

        // Order matters. Clear-restore requests, requests holding a GetRestoreCredentialOption, and
        // TV or automotive devices go to manifest-declared providers. On API 34 and above, p_2 is
        // used if available on the device. handler.target must be an Activity on every path.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun resolveProvider(handler: DelegatingHandler, params: Any): CredentialProvider? {
            // The clear-restore type string matches only when params is itself that String.
            if (params is CreateRestoreCredentialRequest || params == "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
                return handler.findAvailableProvider()
            }

            // A request of type s_2 is scanned option by option, and one
            // GetRestoreCredentialOption anywhere in its list is enough.
            if (params is s_2) {
                for (next in params.a as List<CredentialOption>) {
                    if (next is GetRestoreCredentialOption) {
                        return handler.findAvailableProvider()
                    }
                }
            }

            // target must be an Activity here and in findAvailableProvider, or the cast throws.
            val activity: Activity = handler.target as Activity

            if (activity.packageManager.hasSystemFeature("android.software.leanback") || activity.packageManager.hasSystemFeature(
                    "android.hardware.type.automotive"
                )
            ) {
                return handler.findAvailableProvider()
            }

            val sdkInt = Build.VERSION.SDK_INT
            val provider: p_2?

            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                provider = p_2(activity)

                return if (provider.isAvailableOnDevice()) {
                    provider
                } else {
                    handler.findAvailableProvider()
                }
            }

            // Below API 34 only manifest-declared providers are considered.
            if (sdkInt <= Build.VERSION_CODES.TIRAMISU) {
                return handler.findAvailableProvider()
            }

            return null
        }

        // Returns null on devices without the fingerprint feature, which turns authenticate into a
        // no-op.
        @JvmStatic
        fun getFingerprintManager(context: Context): FingerprintManager? {
            return if (context.packageManager.hasSystemFeature("android.hardware.fingerprint")) {
                context.getSystemService(FingerprintManager::class.java)
            } else {
                null
            }
        }
    }

    /**
     * Reading g and sending the message both happen under the n_2.h monitor, so code using the
     * same monitor cannot change g in between. When g is false nothing is sent.
     */
    fun sendPendingMessage() {
        synchronized((target as n_2).h) {
            val handler = target as n_2
            if (handler.g) {
                handler.c.obtainMessage(2131296869).sendToTarget()
            }
        }
    }

    /**
     * Reads the app's own services with their meta-data and treats each CREDENTIAL_PROVIDER_KEY
     * value as a class name to instantiate.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun findAvailableProvider(): CredentialProvider? {
        val activity = this.target as Activity
        val services = activity.packageManager.getPackageInfo(
            activity.packageName,
            PackageManager.GET_SERVICES or PackageManager.GET_META_DATA
        ).services

        val out = ArrayList<String>()
        if (services != null) {
            for (service in services) {
                val metaData = service.metaData
                if (metaData != null) {
                    val className = metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")
                    if (className != null) {
                        out.add(className)
                    }
                }
            }
        }

        val classNames = S7.k_2.U0(out) as List<String>
        // When the list from S7.k_2.U0 is empty, null is returned without trying any class.
        if (classNames.isEmpty()) {
            return null
        }

        var providerFactory: CredentialProvider? = null
        // Each class needs a public constructor taking a Context. Classes that fail to load or
        // construct, or that report themselves unavailable, are skipped. The first available
        // provider is kept, and a second available one logs and returns null. Example: A
        // unavailable, B available and C throwing returns B; B and D both available returns null.
        for (className in classNames) {
            try {
                val provider = Class.forName(className).getConstructor(Context::class.java).newInstance(activity) as CredentialProvider
                if (!provider.isAvailableOnDevice()) {
                    continue
                }
                if (providerFactory == null) {
                    providerFactory = provider
                    continue
                }
                Log.i(
                    "CredProviderFactory",
                    "Only one active OEM CredentialProvider allowed"
                )
            } catch (th: Throwable) {
                continue
            }
            return null
        }
        return providerFactory
    }

    /**
     * Holds this object's monitor, then storage.a, while clearing every entry through storage.b.
     * The unlock is in finally, so the lock is released even if the edit throws.
     */
    fun clearPreferences() {
        synchronized(this) {
            synchronized(this) {
                val storage = target as FontCallback
                val reentrantLock = storage.a

                reentrantLock.lock()

                try {
                    storage.b
                        .edit()
                        .clear()
                        .apply()
                } finally {
                    reentrantLock.unlock()
                }
            }
        }
    }

    fun release() {
        (target as E_2).i.S()
    }

    /**
     * Passes the value of item.b.u() to the delegate's a and returns its answer. target must be
     * the r_2 given to the kind 26 constructor.
     */
    override fun a(o: Any?): Int {
        val item = o as d2.f
        return (target as r_2).a(item.b.u())
    }

    /**
     * Kind 2 expects a GetCredentialRequest target and calls the remote identity-credential
     * service directly. Any other kind expects a D4.d_2 target and sends its k string through a
     * D4.l_2 service.
     */
    override fun accept(client: Any?, completion: Any?) {
        when (kind) {
            2 -> {
                val taskSource = completion as M4.d_2
                val request = target as GetCredentialRequest
                val credentialClient = client as C4.e_2
                val callback = C4.g(taskSource)
                val service = credentialClient.q() as C4.d_2
                val options = p4.h_2(-1, -1, 0, true)
                val callOptions = p4.g(options)
                val proxy = service as C4.b_2
                // The writes must follow the order the remote side reads them: interface token,
                // callback binder, request, then call options.
                val data = Parcel.obtain()
                data.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                data.writeStrongBinder(callback)
                I4.a_2.b(data, request)
                I4.a_2.b(data, callOptions)
                val reply = Parcel.obtain()
                try {
                    // Transaction code 1 selects the remote method, and readException rethrows an
                    // exception reported by the remote side. The finally recycles both parcels
                    // even then.
                    proxy.c.transact(1, data, reply, 0)
                    reply.readException()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
            }

            else -> {
                val config = target as D4.d_2
                val apiClient = client as D4.e_2
                val taskSource = completion as M4.d_2
                val callback = D4.c(taskSource)
                val service: D4.a_2 = apiClient.q() as D4.l_2
                val key = config.k
                // The parcel comes from service.a(). The callback binder and then the key are
                // appended, and the parcel is sent with code 2 through service.c.
                val data = service.a()
                data.writeStrongBinder(callback)
                data.writeString(key)
                service.c(data, 2)
            }
        }
    }

    override fun b(o: Any?) {
        val result = o as androidx.activity.result.a_2
        val manager = target as U_2
        // Takes the oldest pending entry from manager.F, so results are matched to requests in the
        // order they were started.
        val request = manager.F.pollFirst() as O_2?
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = request.f
        val requestCode = request.g
        val fragment: C_2? = manager.c_2.i(who)
        // The request holds only the fragment's who string. If no fragment with that id is found,
        // the result is dropped after a warning.
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        // Delivers requestCode plus the result's f and g values to the fragment.
        fragment.x(requestCode, result.f, result.g)
    }

    /**
     * All four builder methods work on the ContentInfo.Builder held since the kind 8 constructor,
     * so the setters change one shared builder.
     */
    override fun j(url: Uri) {
        D.e_2.v(target as ContentInfo.Builder, url)
    }

    override fun setExtras(extras: Bundle?) {
        D.e_2.w(target as ContentInfo.Builder, extras)
    }

    override fun n(obj: Int) {
        D.e_2.u(target as ContentInfo.Builder, obj)
    }

    /**
     * Each call builds a new ContentInfo from the builder's current state and wraps it, through
     * B8.c, in M.f.
     */
    override fun build(): M.f {
        return M.f(B8.c((target as ContentInfo.Builder).build()))
    }

    /**
     * Panels are matched against the root menu, so closing a submenu finds the panel of the menu
     * it belongs to. Example: a submenu whose k() returns R selects the panel whose h is R.
     */
    override fun c(menu: j.l_2, allMenusAreClosing: Boolean) {
        val delegate = target as e.z_2
        val rootMenu = menu.k()
        val isSubMenu = rootMenu !== menu
        val closingMenu = if (isSubMenu) rootMenu else menu
        var panel: y_2? = null
        val panels: Array<y_2?>? = delegate.Q
        val length = panels?.size ?: 0

        // The linear search stops at the first panel whose h is the same object. A null panel
        // array behaves as an empty one.
        var index = 0
        while (index < length) {
            val candidate: y_2? = panels!![index]
            if (candidate != null && candidate.h === closingMenu) {
                panel = candidate
                break
            }
            index++
        }

        // When no panel matches, the call does nothing.
        if (panel != null) {
            // For a submenu, p is called with the panel's a field first, and then the panel is
            // closed with true regardless of allMenusAreClosing.
            if (isSubMenu) {
                delegate.p(panel.a, panel, rootMenu)
                delegate.r(panel, true)
                return
            }
            delegate.r(panel, allMenusAreClosing)
        }
    }

    /**
     * Only when behavior.s() is true is the view moved off by its full width, faded to alpha 0 and
     * reported to the listener. Otherwise false is returned and the view is left alone.
     */
    override fun d(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.s()) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = behavior.d
            // Direction 0 with an RTL layout, or direction 1 with LTR, moves the view left; any
            // other pair moves it right. Example: a 300 px view with direction 0 in LTR is offset
            // by +300.
            val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * factory.g is created on the first call and reused afterwards, so every result shares it
     * together with the factory's d flag.
     */
    override fun e(animatedImageResult: X1.a_2, rect: Rect?): Z1.a_2 {
        val factory = target as AnimatedFactoryV2Impl
        if (factory.g == null) {
            factory.g = n9.d_2()
        }
        val util = factory.g
        val downscaleFrameToDrawableDimensions = factory.d
        return Z1.a_2(util, animatedImageResult, rect, downscaleFrameToDrawableDimensions)
    }

    /**
     * A null image is passed straight on with unchanged flags. Otherwise the image is transcoded
     * into a pooled buffer and a new image is delivered in its place.
     */
    override fun f(encodedImage: k2.i_2?, status: Int) {
        var flags = status
        val transformer = target as com.facebook.imagepipeline.producers.U_2
        val consumer = transformer.b
        var extraMap: l1.e_2? = null
        if (encodedImage != null) {
            val transcoderFactory = transformer.d
            encodedImage.J()
            val transcoder = transcoderFactory.createImageTranscoder(encodedImage.g, transformer.c_2)!!
            val producerContext = transformer.e
            val baseContext = producerContext as com.facebook.imagepipeline.producers.d_2
            // The producer listener receives a start event here, and later either a success event
            // carrying extraMap or a failure event with the exception.
            baseContext.c.e(producerContext, "ResizeAndRotateProducer")
            val imageRequest = baseContext.a
            val bufferFactory = transformer.h.b!!
            val pool = bufferFactory.g_2 as m2.q_2
            val outputStream = m2.s_2(pool, pool.o[0])
            try {
                try {
                    val resizeOptions = imageRequest.i
                    val rotationOptions = imageRequest.h
                    encodedImage.J()
                    val result = transcoder.b(encodedImage, outputStream, resizeOptions, rotationOptions, encodedImage.o)
                    val transcodeStatus = result.g
                    // Status 2 counts as a failure: the exception is caught below, reported, and
                    // forwarded only if the c.a check on flags passes.
                    if (transcodeStatus == 2) {
                        throw RuntimeException("Error while transcoding the image")
                    }
                    extraMap = transformer.m(encodedImage, imageRequest.h, result, transcoder.a())
                    val bufferRef = p1.b_2.z(outputStream.g())
                    try {
                        val transcodedImage = k2.i_2(bufferRef)
                        transcodedImage.g = W1.b_2.a
                        try {
                            transcodedImage.B()
                            baseContext.c.c(producerContext, "ResizeAndRotateProducer", extraMap)
                            // Any status other than 1 ORs 0x10 into the flags handed on. Example:
                            // status 0 with flags 1 delivers 0x11.
                            if (transcodeStatus != 1) {
                                flags = flags or 0x10
                            }
                            consumer.g(flags, transcodedImage)
                        } finally {
                            // The consumer has the new image only while g runs, because it is
                            // closed straight afterwards even if g throws.
                            transcodedImage.close()
                        }
                    } catch (t: Throwable) {
                        p1.b_2.s(bufferRef)
                        throw t
                    }
                    bufferRef.close()
                } catch (e: Exception) {
                    baseContext.c.h(producerContext, "ResizeAndRotateProducer", e, extraMap)
                    // The error reaches the consumer only when c.a(flags) is true; otherwise it is
                    // only reported to the listener.
                    if (com.facebook.imagepipeline.producers.c.a(flags)) {
                        consumer.e(e)
                    }
                }
            } finally {
                // The pooled output stream is closed on every path.
                outputStream.close()
            }
            return
        }
        consumer.g(flags, null)
    }

    override fun k() {}

    /**
     * Each call removes the pending resetRunnable and reposts it 2000 ms later, so the reset runs
     * only after two seconds without updates.
     */
    override fun o(value: Any?) {
        val state = value as Int
        val fragment = target as androidx.biometric.E_2
        val handler = fragment.t0
        val resetRunnable = fragment.u0
        handler.removeCallbacks(resetRunnable)
        if (fragment.y0 != null) {
            val previousState = fragment.v0.y
            val context: Context? = fragment.n()
            var drawable: Drawable? = null
            // Without a context no icon is loaded, which also leaves the stored state unchanged.
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.")
            } else {
                var iconRes = 2131230885
                // Transitions 0→1, 2→1 and 1→3 load the first icon id and 1→2 loads the second.
                // Any other pair loads nothing.
                if (previousState != 0 || state != 1) {
                    if (previousState == 1 && state == 2) {
                        iconRes = 2131230884
                        drawable = context.getDrawable(iconRes)
                    } else if (previousState == 2 && state == 1 || previousState == 1 && state == 3) {
                        drawable = context.getDrawable(iconRes)
                    }
                } else {
                    drawable = context.getDrawable(iconRes)
                }
            }
            if (drawable != null) {
                fragment.y0.setImageDrawable(drawable)
                // The extra C_2.a call on the drawable happens only for the 1→2 and 2→1
                // transitions.
                if ((previousState != 0 || state != 1) && (previousState == 1 && state == 2 || previousState == 2 && state == 1)) {
                    androidx.biometric.C_2.a(drawable)
                }
                // The stored state advances only when an icon was set. A transition without an
                // icon, such as 0→2, keeps the old previousState for the next call.
                fragment.v0.y = state
            }
        }
        val textView = fragment.z0
        if (textView != null) {
            // State 2 uses w0 as the text colour and every other state uses x0. This runs even
            // when y0 is null.
            textView.setTextColor(if (state == 2) fragment.w0 else fragment.x0)
        }
        handler.postDelayed(resetRunnable, 2000L)
    }

    /**
     * Only the root menu reports onMenuOpened, and only while delegate.K is set and delegate.V is
     * not; true is returned in every case.
     */
    override fun p(menu: j.l_2): Boolean {
        val delegate = target as e.z_2
        if (menu === menu.k() && delegate.K) {
            val callback = delegate.q.callback
            if (callback != null && !delegate.V) {
                callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
            }
        }
        return true
    }

    /**
     * target must be a Context. Without fingerprint hardware nothing happens and callback is never
     * called.
     */
    fun authenticate(cryptoObject: A.r_2?, cancellation: I.b_2?, callback: B8.c?) {
        var crypto: FingerprintManager.CryptoObject? = null
        val signal: CancellationSignal?
        if (cancellation != null) {
            // The CancellationSignal is created once per cancellation object, under that object's
            // lock. If cancellation.a is already set, the new signal is cancelled at once, so an
            // earlier cancel still applies.
            signal = synchronized(cancellation) {
                if (cancellation.d as CancellationSignal? == null) {
                    val created = CancellationSignal()
                    cancellation.d = created
                    if (cancellation.a) {
                        created.cancel()
                    }
                }
                cancellation.d as CancellationSignal?
            }
        } else {
            signal = null
        }
        val manager = getFingerprintManager(target as Context)
        if (manager != null) {
            // Only one crypto primitive is passed, preferring cipher, then signature, then mac.
            // With none set, crypto stays null and authentication runs without a crypto object.
            if (cryptoObject != null) {
                val mac = cryptoObject.i as Mac?
                val signature = cryptoObject.g_2 as Signature?
                val cipher = cryptoObject.h as Cipher?
                if (cipher != null) {
                    crypto = FingerprintManager.CryptoObject(cipher)
                } else if (signature != null) {
                    crypto = FingerprintManager.CryptoObject(signature)
                } else if (mac != null) {
                    crypto = FingerprintManager.CryptoObject(mac)
                }
            }
            manager.authenticate(crypto, signal, 0, F.a_2(callback), null)
        }
    }

    // Corrects the received symbols in place; twoS is the number of error-correction symbols.
    @Throws(ReedSolomonException::class)
    fun decodeReedSolomon(bundle: IntArray, twoS: Int) {
        var coefficients: IntArray = bundle
        val galois = target as H5.a_2

        // An empty array throws IllegalArgumentException before any work is done.
        if (bundle.isEmpty()) {
            throw IllegalArgumentException()
        }

        val length = bundle.size
        // Leading zero coefficients are dropped for evaluation only, and an all-zero array becomes
        // the single coefficient 0. bundle keeps its full length for the corrections at the end.
        // Example: [0,0,5,7] is evaluated as [5,7].
        if (length > 1 && bundle[0] == 0) {
            var firstNonZero = 1

            while (firstNonZero < length && bundle[firstNonZero] == 0) {
                firstNonZero++
            }

            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                val remaining = length - firstNonZero
                val trimmed = IntArray(remaining)
                coefficients = trimmed
                bundle.copyInto(trimmed, 0, firstNonZero, remaining + firstNonZero)
            }
        }

        // There is one syndrome per check symbol, each being the received polynomial evaluated at
        // galois.a[galois.g + c]. They are stored in reverse, so syndromes[0] holds the last one
        // evaluated.
        val syndromes = IntArray(twoS)
        var noError = true

        for (c in 0 until twoS) {
            val point = galois.a[galois.g + c]
            var evaluation: Int
            // Index 0 holds the highest degree, so point 0 gives the last coefficient and point 1
            // gives the XOR of all coefficients. Any other point is evaluated Horner-style through
            // galois.b.
            if (point == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                evaluation = 0
                for (coefficient in coefficients) {
                    evaluation = evaluation xor coefficient
                }
            } else {
                evaluation = coefficients[0]
                for (index in 1 until coefficients.size) {
                    evaluation = galois.b(point, evaluation) xor coefficients[index]
                }
            }

            syndromes[(twoS - 1) - c] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // All-zero syndromes mean there is nothing to correct, so bundle is returned untouched.
        if (noError) {
            return
        }

        var rLast = A.k_2(galois, syndromes)
        val zero = galois.c
        if (twoS < 0) {
            throw IllegalArgumentException()
        }

        // This polynomial has only its leading coefficient set, giving degree twoS. Whichever of
        // the two polynomials has the higher degree becomes rLast.
        val monomial = IntArray(twoS + 1)
        monomial[0] = 1
        var r = A.k_2(galois, monomial)

        if (r.o() >= rLast.o()) {
            val swap = r
            r = rLast
            rLast = swap
        }

        var t = galois.d
        var tLast = zero
        // Euclidean loop that stops once the remainder's degree falls below twoS/2, leaving t as
        // the locator candidate and r as the evaluator. Example: with twoS = 10 it stops once
        // r.o() is 4 or less.
        while (r.o() >= twoS / 2) {
            if (r.t()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }

            val dltInverse = galois.a(r.n(r.o()))
            var quotient = zero

            // Long division: each pass removes rLast's leading term by subtracting a scaled,
            // shifted copy of r and adds the matching term to quotient. It ends when rLast's
            // degree drops below r's or rLast becomes zero.
            while (rLast.o() >= r.o() && !rLast.t()) {
                val degreeDiff = rLast.o() - r.o()
                val scale = galois.b(rLast.n(rLast.o()), dltInverse)

                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }

                val term: A.k_2
                if (scale == 0) {
                    term = zero
                } else {
                    val termCoefficients = IntArray(degreeDiff + 1)
                    termCoefficients[0] = scale
                    term = A.k_2(galois, termCoefficients)
                }

                quotient = quotient.e(term)

                val divisorCoefficients = r.h as IntArray
                val divisorField = r.g as H5.a_2

                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }

                val subtrahend: A.k_2
                if (scale == 0) {
                    subtrahend = divisorField.c
                } else {
                    // The degreeDiff extra trailing zeros shift r up by degreeDiff degrees,
                    // because index 0 is the highest-degree coefficient.
                    val scaled = IntArray(degreeDiff + divisorCoefficients.size)
                    for (index in divisorCoefficients.indices) {
                        scaled[index] = divisorField.b(divisorCoefficients[index], scale)
                    }
                    subtrahend = A.k_2(divisorField, scaled)
                }

                rLast = rLast.e(subtrahend)
            }

            val quotientField = quotient.g as H5.a_2

            if (quotientField != t.g as H5.a_2) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }

            val product: A.k_2
            // Schoolbook product: each coefficient pair is added into index a + b, and a zero
            // factor gives the field's zero polynomial directly.
            if (!quotient.t() && !t.t()) {
                val quotientCoefficients = quotient.h as IntArray
                val quotientLength = quotientCoefficients.size
                val tCoefficients = t.h as IntArray
                val tLength = tCoefficients.size
                val productCoefficients = IntArray((quotientLength + tLength) - 1)
                for (a in 0 until quotientLength) {
                    val coefficient = quotientCoefficients[a]
                    for (b in 0 until tLength) {
                        productCoefficients[a + b] =
                            productCoefficients[a + b] xor quotientField.b(coefficient, tCoefficients[b])
                    }
                }
                product = A.k_2(quotientField, productCoefficients)
            } else {
                product = quotientField.c
            }
            // newT is quotient·t plus tLast. The check that follows requires the division to have
            // lowered the degree before the pairs rotate.
            val newT = product.e(tLast)
            if (rLast.o() >= r.o()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            val swap = rLast
            rLast = r
            r = swap
            tLast = t
            t = newT
        }
        // sigma and omega are both scaled by the inverse of t(0), so sigma's constant term becomes
        // 1. A zero constant term cannot be normalised and throws.
        val sigmaTildeAtZero = t.n(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }

        val inverse = galois.a(sigmaTildeAtZero)
        val sigma = t.w(inverse)
        val omega = r.w(inverse)
        val errorCount = sigma.o()

        // With one error, the location is read straight from sigma's degree-1 coefficient. With
        // more, each value from 1 below galois.e is tried as a root, and the inverse of each root
        // is recorded. The number of roots must equal sigma's degree.
        val locations = if (errorCount == 1) {
            intArrayOf(sigma.n(1))
        } else {
            val found = IntArray(errorCount)
            var candidate = 1
            var foundCount = 0
            while (candidate < galois.e && foundCount < errorCount) {
                if (sigma.h(candidate) == 0) {
                    found[foundCount] = galois.a(candidate)
                    foundCount++
                }
                candidate++
            }
            if (foundCount != errorCount) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
            found
        }
        val locationCount = locations.size
        val magnitudes = IntArray(locationCount)
        var index = 0
        while (index < locationCount) {
            val locationInverse = galois.a(locations[index])

            var denominator = 1
            for (other in 0 until locationCount) {
                if (index != other) {
                    val term = galois.b(locations[other], locationInverse)
                    // The conditional equals term XOR 1, that is 1 + term in a binary field.
                    // Example: 6 becomes 7 and 7 becomes 6.
                    denominator = galois.b(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            // omega is evaluated at the inverse location and multiplied by the inverse of the
            // denominator. A nonzero galois.g multiplies in the inverse location once more.
            val magnitude = galois.b(omega.h(locationInverse), galois.a(denominator))

            magnitudes[index] = magnitude

            if (galois.g != 0) {
                magnitudes[index] = galois.b(magnitude, locationInverse)
            }
            index++
        }
        for (position in locations.indices) {
            val lastIndex = bundle.size - 1
            val location = locations[position]
            if (location == 0) {
                throw IllegalArgumentException()
            }

            // Positions count back from the end of bundle, so a location whose galois.b entry is 0
            // corrects the last symbol. A position before the array start throws
            // ReedSolomonException.
            val errorIndex = lastIndex - galois.b[location]
            if (errorIndex < 0) {
                throw ReedSolomonException("Bad error location")
            }
            // The correction is XORed into bundle itself, not into the trimmed copy, so the caller
            // sees the fixed symbols.
            bundle[errorIndex] = bundle[errorIndex] xor magnitudes[position]
        }
    }

    /**
     * Each bridge callback logs through TrustLog, then posts a call built by buildJsCall to the
     * WebView held in target, which must be that WebView.
     */
    override fun onCameraPermissionNotGranted() {
        TrustLog.logTrust("onCameraPermissionNotGranted: ")
        val webView: WebView = (target as WebView)
        webView.postJavascript(buildJsCall("onCameraPermissionNotGranted"))
    }

    override fun onMobileBackPressed() {
        TrustLog.logTrust("onMobileBackPressed: ")
        val webView: WebView = (target as WebView)
        webView.postJavascript(buildJsCall("onMobileBackPressed"))
    }

    override fun onNfcDataRead(nfcData: String) {
        TrustLog.logTrust("onNfcDataRead: $nfcData")
        val webView: WebView = (target as WebView)
        webView.postJavascript(
            buildJsCall("onNfcDataRead", nfcData)
        )
    }

    override fun onNfcEnabled() {
        TrustLog.logTrust("onNfcEnabled: ")
        val webView: WebView = (target as WebView)
        webView.postJavascript(buildJsCall("onNfcEnabled"))
    }

    override fun onNfcNotEnabled() {
        TrustLog.logTrust("onNfcNotEnabled: ")
        val webView: WebView = (target as WebView)
        // The JavaScript name here is onNFCNotEnabled with the fixed argument "disabled".
        // onNfcNotSupported and onNfcSupported likewise post onNFCNotSupported and onNFCSupported,
        // so the page must define these exact spellings.
        webView.postJavascript(
            buildJsCall("onNFCNotEnabled", "disabled")
        )
    }

    override fun onNfcNotSupported() {
        TrustLog.logTrust("onNfcNotSupported: ")
        val webView: WebView = (target as WebView)
        webView.postJavascript(buildJsCall("onNFCNotSupported"))
    }

    override fun onNfcReadingFailed(nfcErrorMessage: String) {
        TrustLog.logTrust("onNfcReadingFailed: $nfcErrorMessage")
        val webView: WebView = (target as WebView)
        webView.postJavascript(
            buildJsCall("onNfcReadingFailed", nfcErrorMessage)
        )
    }

    override fun onNfcScanCanceled() {
        TrustLog.logTrust("onNfcScanCanceled: ")
        val webView: WebView = (target as WebView)
        webView.postJavascript(buildJsCall("onNfcScanCanceled"))
    }

    override fun onNfcSupported() {
        TrustLog.logTrust("onNfcSupported: ")
        val webView: WebView = (target as WebView)
        webView.postJavascript(buildJsCall("onNFCSupported"))
    }

    override fun onOcrReadingFailed(ocrMessage: String) {
        TrustLog.logTrust("onOcrReadingFailed: $ocrMessage")
        val webView: WebView = (target as WebView)
        webView.postJavascript(
            buildJsCall("onOcrReadingFailed", ocrMessage)
        )
    }

    override fun onOcrReadingSuccess() {
        TrustLog.logTrust("onOcrReadingSuccess: ")
        val webView: WebView = (target as WebView)
        webView.postJavascript(buildJsCall("onOcrReadingSuccess"))
    }

    override fun onWebLoaded() {
        TrustLog.logTrust("onWebLoaded: ")
        val webView: WebView = (target as WebView)
        webView.postJavascript(buildJsCall("onWebLoaded"))
    }

    // Names and values are stored alternately; searches from the last name backwards.
    fun getHeaderValue(name: String): String? {
        val namesAndValues = target as ArrayList<String>
        // The most recently appended matching pair wins. Example: in [A,1,B,2,a,3] index 4 is
        // checked first and "3" is returned.
        val progressions = (namesAndValues.size - 2) downTo 0 step 2
        val first = progressions.first
        val last = progressions.last
        val step = progressions.step

        // This test fails only for an empty progression, that is a list with fewer than two
        // entries, which returns null.
        if (if (step >= 0) first <= last else first >= last) {
            var i = first

            while (true) {
                // Names match case-insensitively, and values come back as stored, already trimmed
                // by appendHeader.
                if (name.equals(namesAndValues[i], ignoreCase = true)) {
                    return namesAndValues[i + 1]
                }

                if (i == last) {
                    return null
                }

                i += step
            }
        }
        return null
    }

    /**
     * Appends after the two a4.a_2 calls on name and value. Earlier pairs with the same name stay
     * in the list, and getHeaderValue then returns this newest one.
     */
    fun setHeader(name: String, value: String) {
        a4.a_2.f(name)
        a4.a_2.g(value, name)
        appendHeader(name, value)
    }

    /**
     * Only the value is trimmed and the name is stored as given. Every call adds exactly one pair,
     * which keeps names at even indices.
     */
    fun appendHeader(name: String, value: String) {
        val namesAndValues: ArrayList<String> = target as ArrayList<String>
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    /**
     * Removes every pair whose name matches case-insensitively. Stepping back by 2 after the two
     * removals makes the next check land on the pair that slid into index i.
     */
    fun removeHeader(name: String) {
        val namesAndValues: ArrayList<String> = target as ArrayList<String>
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    /**
     * The colon search starts at index 1, so a leading colon stays in the name: ":path:/x" gives
     * ":path" and "/x", and "Host: a" gives "Host" and "a". A line whose only colon is first gets
     * an empty name, and a line without a colon is stored whole under an empty name. The line must
     * be non-empty, since str[0] is read when no later colon exists.
     */
    fun parseHeader(str: String) {
        val separator = str.indexOf(':', 1)
        if (separator != -1) {
            val headerName = str.substring(0, separator)
            val headerValue = str.substring(separator + 1)
            appendHeader(headerName, headerValue)
            return
        }
        if (str[0] == ':') {
            val headerValue = str.substring(1)
            appendHeader("", headerValue)
            return
        }
        appendHeader("", str)
    }

    /**
     * Copies the current list, in name/value order, into the array given to K9.s_2.
     */
    fun toStringArray(): K9.s_2 {
        val strArr = (target as ArrayList<String>).toTypedArray()
        return K9.s_2(strArr)
    }

    /**
     * A segment passing segment.n() is merged into the stack. An a9.B_2 that fails it is split
     * into its h and i parts, left first, so byte order is kept. Any other type throws.
     */
    fun pushSegment(segment: a9.e_2) {
        if (segment.n()) {
            val size = segment.size()
            val depthSizes = a9.B_2.m
            // When size is not in the table, binarySearch returns -(insertion point)-1, and the
            // fix-up turns that into the index of the largest entry not above size. Example: a
            // size between the entries at indices 3 and 4 gives -5, then depth 3.
            var depth = Arrays.binarySearch(depthSizes, size)

            if (depth < 0) {
                depth = (-(depth + 1)) - 1
            }

            val nextSize = depthSizes[depth + 1]
            val stack = target as Stack<a9.e_2>

            // If the stack is empty or its top is at least nextSize, the segment is pushed
            // unchanged.
            if (!stack.isEmpty()) {
                if (stack.peek().size() < nextSize) {
                    val currentSize = depthSizes[depth]

                    var top = stack.pop()

                    // Smaller entries below the top are joined onto it first, each popped entry
                    // becoming the left side, so concatenation order matches push order.
                    while (!stack.isEmpty() && stack.peek().size() < currentSize) {
                        val next = stack.pop()
                        top = a9.B_2(next, top)
                    }

                    var rope = a9.B_2(top, segment)

                    // The combined rope keeps absorbing stack entries smaller than the table entry
                    // just above its own depth, which is looked up from rope.g.
                    while (!stack.isEmpty()) {
                        val sizes = a9.B_2.m
                        var ropeDepth = Arrays.binarySearch(sizes, rope.g)

                        if (ropeDepth < 0) {
                            ropeDepth = (-(ropeDepth + 1)) - 1
                        }

                        val limit = sizes[ropeDepth + 1]

                        if (stack.peek().size() >= limit) {
                            break
                        }

                        val left = stack.pop()
                        rope = a9.B_2(
                            left,
                            rope
                        )
                    }
                    stack.push(rope)
                    return
                }
            }
            stack.push(segment)
            return
        }

        if (segment is a9.B_2) {
            pushSegment(segment.h)
            pushSegment(segment.i)
            return
        }

        // The exception message names the unexpected runtime class.
        val name: String = segment.javaClass.toString()
        throw IllegalArgumentException(
            b1_2.f(StringBuilder(name.length + 49), "Has a new type of ByteString been created? Found ", name)
        )
    }

    /**
     * v always returns null, and r and m do nothing, so those parts of the visited data are
     * ignored.
     */
    override fun v(classId: Z8.b_2?, name: Z8.e_2?): l_2? {
        return null
    }

    /**
     * Only "d1" and "d2" get a visitor, each a T8.b_2 tied to this handler with index 0 or 1.
     * Every other name gets null.
     */
    override fun l(name: Z8.e_2): S8.m_2? {
        val key: String = name.b()
        if ("d1" == key) {
            return T8.b_2(this, 0)
        }

        return if ("d2" == key) {
            T8.b_2(this, 1)
        } else {
            null
        }
    }

    override fun r(name: Z8.e_2?, classId: Z8.b_2?, entryName: Z8.e_2?) {
    }

    override fun m(name: Z8.e_2?, value: e9.f?) {
    }

    /**
     * Fills fields of the T8.d_2 in target from four named values. Values of the wrong type, and
     * any other name, are ignored.
     */
    override fun t(name: Z8.e_2, value: Any?) {
        val header = target as T8.d_2
        val key = name.b()
        if ("k" == key) {
            if (value is Int) {
                // An Int with no entry in T8.a_2.h maps to UNKNOWN.
                val headerKind = T8.a_2.h.get(value) as T8.a_2?
                header.l = headerKind ?: T8.a_2.UNKNOWN
                return
            }
        } else if ("mv" == key) {
            if (value is IntArray) {
                header.f = value
                return
            }
        } else if ("xs" == key) {
            if (value is String) {
                // An empty "xs" string is ignored, leaving g unchanged.
                if (value.isNotEmpty()) {
                    header.g = value
                    return
                }
            }
        } else {
            if ("xi" != key) {
                return
            }

            if (value is Int) {
                header.h = value
            }
        }
    }
}
