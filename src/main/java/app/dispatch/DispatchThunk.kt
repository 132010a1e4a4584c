/*
 * DispatchThunk packs many small function bodies into one callable: invoke casts the payload to
 * the type that the tag's branch expects, so a tag paired with the wrong payload fails with a
 * ClassCastException. Most branches are one-liners, but tag 8 builds the process-wide React host
 * and stores it in ReactHostHolder for later calls. Tag 13 builds an Expo module's JavaScript
 * object inside a trace section. Tag 14 restores a Bundle once from SharedPreferences and then
 * wipes them, and the else branch builds an event emitter for a module provider.
 */
package app.dispatch

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.os.Trace
import android.util.Base64
import androidx.activity.A_2
import androidx.activity.ComponentActivity
import app.adapter.ModuleAdapter
import app.adapter.ModuleFactory
import app.base.ModuleProvider
import app.bundled.BundledPackage
import app.emitter.SafeEventEmitter
import app.events.ValueSource
import app.events.ValueWrapper
import app.extras.ExtraPackage
import app.host.HostListener
import app.host.HostPackage
import app.host.ReactHostConfig
import app.legacy.EventEmitterModule
import app.loader.HostPackageRegistrar
import app.loader.ResultValue
import app.module.ModuleHolder
import app.packages.AppPackage
import app.source.ModuleSource
import app.state.ReactHostHolder
import app.support.BundleStore
import app.support.Support
import app.text.Strings
import app.views.ReactViewHolder
import app.wrapper.ModuleWrapper
import com.facebook.react.ReactHost
import com.facebook.react.bridge.ReactContext
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.runtime.ReactHostImpl
import com.brasanor.mobile.staging.MainApplication
import com.brasanor.trustx.TrustXHostActivity
import expo.modules.kotlin.ExpoBridgeModule
import expo.modules.kotlin.jni.JavaScriptModuleObject
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import java.lang.ref.WeakReference

// Runs one of several small function bodies, chosen by [tag], on the captured [payload].
class DispatchThunk(val tag: Int, val payload: Any?) : () -> Any? {
    /**
     * Any tag outside 0 to 15, including negative tags, falls through to the else branch.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            val request = payload as ProviderRequest
            // The default provider is asked with the same key when the request has no provider or
            // when that provider's obtain returns null.
            request.provider?.obtain(request.key) ?: DefaultProvider.obtain(request.key)
        }
        1 -> payload as ResultValue
        // Tag 2 returns the payload unchanged.
        2 -> payload
        3 -> ValueWrapper(payload as ValueSource)
        // Each call returns a fresh iterator, so callers never share iteration state.
        4 -> (payload as Array<*>).iterator()
        5 -> (payload as Iterable<*>).iterator()
        6 -> AppearanceModule.b(payload as AppearanceModule)
        7 -> {
            (payload as ComponentActivity).reportFullyDrawn()
            null
        }
        // Builds the shared React host once and returns it on every call.
        8 -> {
            val application = payload as MainApplication
            val applicationContext = application.applicationContext
            // This list is built on every call, even when a host already exists and the list goes
            // unused.
            val packages = ArrayList(
                listOf<AppPackage>(ExtraPackage(), HostPackage(), BundledPackage(0), BundledPackage(1))
            )
            if (ReactHostHolder.host == null) {
                val hostHandlers = ArrayList<Any>()
                for (handlerProvider in HostPackageRegistrar.packageList()) {
                    handlerProvider.createReactNativeHostHandlers()
                }
                // The application context is held only through a WeakReference, so the config does
                // not keep it reachable.
                val config = ReactHostConfig(
                    WeakReference(applicationContext),
                    packages,
                    ".expo/.virtual-metro-entry",
                    "index.android.bundle",
                    hostHandlers
                )
                val componentFactory = ComponentFactory()
                // Default components are registered into the factory before the host is built with
                // it.
                DefaultComponentsRegistry.register(componentFactory)
                // Any collected handler here cannot be handled and fails.
                val beforeCreate = hostHandlers.iterator()
                if (beforeCreate.hasNext()) {
                    throw Support.failOnElement(beforeCreate)
                }
                // The host is stored only after both checks pass, so if one throws the holder
                // stays null and the next call tries again.
                val host = ReactHostImpl(applicationContext, config, componentFactory)
                val afterCreate = hostHandlers.iterator()
                if (afterCreate.hasNext()) {
                    throw Support.failOnElement(afterCreate)
                }
                // The listener gets the same handler list that was checked before and after
                // creation.
                host.r.add(HostListener(hostHandlers))
                ReactHostHolder.host = host
            }
            ReactHostHolder.host as ReactHost
        }
        9 -> {
            (payload as TrustXHostActivity).showError("cancelled")
            Unit
        }
        10 -> ModuleWrapper(payload as ModuleSource)
        11 -> ModuleAdapter((payload as ModuleFactory).create())
        12 -> ExpoBridgeModule.a(payload as ExpoBridgeModule)
        13 -> {
            val holder = payload as ModuleHolder
            // The flag is set before the work below, so it stays true even if the runtime lookup
            // throws.
            holder.wasInitialized = true
            val provider = holder.provider
            // The finally block's Trace.endSection closes this section on both the normal and the
            // exceptional path.
            Support.beginSection("[ExpoModulesCore] ", Strings.concat(holder.name, ".jsObject"))
            try {
                val context = provider.context()
                // The runtime is reached through a weak reference, and a cleared reference or a
                // missing runtime ends in IllegalArgumentException.
                val runtime = provider.contextRef.get()?.runtime
                    ?: throw IllegalArgumentException("The module wasn't created! You can't access the hosting runtime.")
                val deallocator = runtime.deallocator
                val decorators = JSDecoratorsBridgingObject(deallocator)
                // Decorators must be attached before decorate is called on the new object, or the
                // object gets an empty decorator set.
                ModuleHolder.attachDecorators(holder, decorators, context, runtime)
                val jsObject = JavaScriptModuleObject(deallocator, holder.name)
                jsObject.decorate(decorators)
                jsObject
            } finally {
                Trace.endSection()
            }
        }
        // Restores the saved bundle unless it has expired, then clears the store.
        14 -> {
            val store = payload as BundleStore
            // Starting from an empty Bundle means the caller never receives null.
            var bundle = Bundle()
            val prefs = store.prefs as SharedPreferences

            // A missing "expire" reads as 0, so nothing is restored, and for example an expiry one
            // minute ahead restores the bundle while one a millisecond past returns the empty one.
            if (prefs.getLong("expire", 0L) > System.currentTimeMillis()) {
                val encoded = prefs.getString("bundle", null)
                if (encoded != null) {
                    val raw = Base64.decode(encoded, Base64.DEFAULT)
                    val parcel = Parcel.obtain()
                    parcel.unmarshall(raw, 0, raw.size)
                    // unmarshall leaves the position at the end of the data, so it must be rewound
                    // before readBundle.
                    parcel.setDataPosition(0)
                    val saved = parcel.readBundle(null)
                    parcel.recycle()
                    if (saved != null) {
                        bundle = saved
                    }
                }
            }

            // Clearing runs whether or not anything was restored, so a saved bundle can be read at
            // most once, and commit writes synchronously before returning.
            val editor = prefs.edit()
            editor.clear()
            editor.commit()
            bundle
        }
        15 -> {
            val ctx = (payload as ReactViewHolder).containerView.context
            // Only a ReactContext offers a current activity, and any other context makes this
            // branch do nothing.
            val activity = if (ctx is ReactContext) ctx.getCurrentActivity() else null
            if (activity is A_2) {
                // c is called only when the activity is an A_2 and a() returns non-null.
                activity.a()?.c()
            }
            Unit
        }
        else -> {
            val provider = payload as ModuleProvider
            val moduleInstance = provider.context()
            val registry = moduleInstance.registry
            // Any exception from the lookup counts as having no module, which leads to a null
            // result.
            val module = try {
                moduleInstance.legacyHost.modules.get(EventEmitterModule::class.java)
            } catch (e: Exception) {
                null
            } as EventEmitterModule?

            if (module != null) {
                // The holder is found by identity with this exact provider instance, and the first
                // match is used.
                val moduleHolder = registry.modules.values
                    .firstOrNull { it.provider === provider } as? ModuleHolder
                    ?: throw IllegalArgumentException(
                        "Cannot create an event emitter for module ${provider.javaClass} " +
                            "that isn't present in the module registry. " +
                            "Available modules: [${registry.modules.keys.joinToString(", ")}]."
                    )
                SafeEventEmitter(moduleHolder, module, moduleInstance.runtime.contextRef)
            } else {
                // Without the legacy event emitter module, no emitter is created and null is
                // returned.
                null
            }
        }
    }
}
