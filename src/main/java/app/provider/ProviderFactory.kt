package app.provider

import registry.ExpoModulesRegistry
import registry.ExpoPackageMapper
import core.ExpoCore
import core.ExpoModuleFactory
import settings.ExpoSettings
import imaging.ImageRequestFactory
import collections.EmptyListValue
import collections.EmptyValues
import threading.ThreadPoolConfig
import views.ViewManagerFactory
import host.ProviderConfig
import host.ProviderHost
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import androidx.core.util.Pools
import com.facebook.imageutils.BitmapUtil
import com.facebook.react.bridge.ModuleSpec
import com.facebook.react.bridge.UiThreadUtil
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper
import expo.modules.core.interfaces.Package
import expo.modules.kotlin.ModulesProvider
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.regex.Pattern

class ProviderFactory(val kind: Int): () -> Any? {
    /**
     * Host and config are ignored, so this constructor always yields kind 14, whose value is
     * EmptyValues.INSTANCE.
     */
    constructor(host: ProviderHost, config: ProviderConfig): this(14)

    // Each kind produces a different value on demand.
    override fun invoke(): Any? {
        // Most branches build a new object on every call; the caller decides whether to cache it.
        return when(kind) {
            0 -> {
                throw IllegalStateException("Star projection doesn't have type")
            }
            // Both 66 and 23 map to "Enter", so lookups by name cannot recover a single code.
            1 -> {
                mapOf(
                    Pair(29, "KeyA"),
                    Pair(30, "KeyB"),
                    Pair(31, "KeyC"),
                    Pair(32, "KeyD"),
                    Pair(33, "KeyE"),
                    Pair(34, "KeyF"),
                    Pair(35, "KeyG"),
                    Pair(36, "KeyH"),
                    Pair(37, "KeyI"),
                    Pair(38, "KeyJ"),
                    Pair(39, "KeyK"),
                    Pair(40, "KeyL"),
                    Pair(41, "KeyM"),
                    Pair(42, "KeyN"),
                    Pair(43, "KeyO"),
                    Pair(44, "KeyP"),
                    Pair(45, "KeyQ"),
                    Pair(46, "KeyR"),
                    Pair(47, "KeyS"),
                    Pair(48, "KeyT"),
                    Pair(49, "KeyU"),
                    Pair(50, "KeyV"),
                    Pair(51, "KeyW"),
                    Pair(52, "KeyX"),
                    Pair(53, "KeyY"),
                    Pair(54, "KeyZ"),
                    Pair(7, "Digit0"),
                    Pair(8, "Digit1"),
                    Pair(9, "Digit2"),
                    Pair(10, "Digit3"),
                    Pair(11, "Digit4"),
                    Pair(12, "Digit5"),
                    Pair(13, "Digit6"),
                    Pair(14, "Digit7"),
                    Pair(15, "Digit8"),
                    Pair(16, "Digit9"),
                    Pair(66, "Enter"),
                    Pair(62, "Space"),
                    Pair(61, "Tab"),
                    Pair(67, "Backspace"),
                    Pair(111, "Escape"),
                    Pair(59, "ShiftLeft"),
                    Pair(60, "ShiftRight"),
                    Pair(113, "ControlLeft"),
                    Pair(114, "ControlRight"),
                    Pair(57, "AltLeft"),
                    Pair(58, "AltRight"),
                    Pair(117, "MetaLeft"),
                    Pair(118, "MetaRight"),
                    Pair(19, "ArrowUp"),
                    Pair(20, "ArrowDown"),
                    Pair(21, "ArrowLeft"),
                    Pair(22, "ArrowRight"),
                    Pair(23, "Enter")
                )
            }
            // Left and right variants collapse to one name here, and 62 yields a literal space
            // rather than "Space".
            2 -> {
                mapOf(
                    Pair(66, "Enter"),
                    Pair(23, "Enter"),
                    Pair(62, " "),
                    Pair(61, "Tab"),
                    Pair(67, "Backspace"),
                    Pair(111, "Escape"),
                    Pair(59, "Shift"),
                    Pair(60, "Shift"),
                    Pair(113, "Control"),
                    Pair(114, "Control"),
                    Pair(57, "Alt"),
                    Pair(58, "Alt"),
                    Pair(117, "Meta"),
                    Pair(118, "Meta"),
                    Pair(19, "ArrowUp"),
                    Pair(20, "ArrowDown"),
                    Pair(21, "ArrowLeft"),
                    Pair(22, "ArrowRight")
                )
            }
            3 -> {
                // Evaluated only for the side effect of loading the class; the string below is the
                // value returned.
                ScreenDummyLayoutHelper.o
                "[RNScreens] ReactContext missing in onHostResume! This should not happen."
            }
            4 -> {
                try {
                    ExpoModulesRegistry.Companion
                    // The static getter is called with a null receiver. A missing method, a failed
                    // call or a failed cast falls into the catch, which returns an empty list
                    // instead of throwing.
                    val packageList = ExpoModulesRegistry::class.java.getMethod("getPackageList").invoke(null)
                    (packageList as List<Package>).sortedWith(ExpoPackageMapper(0))
                } catch (e: Exception) {
                    Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e);
                    EmptyListValue.INSTANCE
                }
            }
            5 -> {
                ExpoCore.shared
                ExpoModuleFactory.create(ExpoSettings.current)
            }
            6 -> {
                // Each call starts a new thread, so invoking kind 6 twice leaves two running
                // loopers.
                val handlerThread = HandlerThread("FrescoAnimationWorker")
                handlerThread.start()
                Handler(handlerThread.getLooper())
            }
            7 -> ImageRequestFactory()
            8 -> SecureRandom()
            // Same result as kind 8; each call gives an independent generator.
            9 -> SecureRandom()
            10 ->  {
                ThreadPoolConfig()
            }
            11 -> UiThreadUtil.a()
            // Splits on hyphen, slash or space, e.g. "a-b/c d" gives ["a", "b", "c", "d"].
            12 -> Pattern.compile("[-/ ]")
            13 -> try {
                ExpoModulesRegistry.Companion
                // On failure this kind returns null, so its callers must accept a null provider.
                ExpoModulesRegistry::class.java.getConstructor().newInstance() as ModulesProvider
            } catch (e: Exception) {
                Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e);
                null
            }
            14, 15 -> EmptyValues.INSTANCE
            16 -> {
                BitmapUtil
                Pools.SynchronizedPool<ByteBuffer>(12)
            }
            17 -> {
                throw IllegalStateException("CT type can't be obtain as KType");
            }
            else -> {
                mapOf(
                    Pair(
                        "DebuggingOverlay",
                        ModuleSpec.Companion
                            .viewManagerSpec(ViewManagerFactory(23))
                    )
                )
            }
        }
    }
}
