/*
 * Maps an integer kind to a value built when the factory is invoked. Those values include key-code
 * name tables, Expo package and module lookups done by reflection, a Handler on a new worker
 * thread, random sources, a compiled pattern, a byte-buffer pool and a view-manager spec map. The
 * kind is fixed at construction, so one instance always takes the same branch. Most branches build
 * a fresh object on each call, so callers that want one shared value must cache the result
 * themselves. Reflection failures are logged and replaced with an empty list or null rather than
 * thrown.
 */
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
import android.view.KeyEvent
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

/**
 * Implementing a function type lets an instance be passed wherever a provider lambda is expected,
 * with kind choosing the branch.
 */
class ProviderFactory(val kind: Int): () -> Any? {
    /**
     * Neither argument is read; the result is a kind-14 factory, whose invoke returns
     * EmptyValues.INSTANCE, the same as kind 15.
     */
    constructor(host: ProviderHost, config: ProviderConfig): this(14)

    // Each kind produces a different value on demand.
    override fun invoke(): Any? {
        // Kinds 0 and 17 throw, and any kind that is not listed, including negatives, falls
        // through to the else branch.
        return when(kind) {
            0 -> {
                throw IllegalStateException("Star projection doesn't have type")
            }
            // Both ENTER and DPAD_CENTER map to "Enter", so lookups by name cannot recover a single code.
            1 -> {
                // Lookups use Android key codes; for example, KEYCODE_A gives "KeyA", and a code
                // that is not listed, such as a function key, gives null from get.
                mapOf(
                    Pair(KeyEvent.KEYCODE_A, "KeyA"),
                    Pair(KeyEvent.KEYCODE_B, "KeyB"),
                    Pair(KeyEvent.KEYCODE_C, "KeyC"),
                    Pair(KeyEvent.KEYCODE_D, "KeyD"),
                    Pair(KeyEvent.KEYCODE_E, "KeyE"),
                    Pair(KeyEvent.KEYCODE_F, "KeyF"),
                    Pair(KeyEvent.KEYCODE_G, "KeyG"),
                    Pair(KeyEvent.KEYCODE_H, "KeyH"),
                    Pair(KeyEvent.KEYCODE_I, "KeyI"),
                    Pair(KeyEvent.KEYCODE_J, "KeyJ"),
                    Pair(KeyEvent.KEYCODE_K, "KeyK"),
                    Pair(KeyEvent.KEYCODE_L, "KeyL"),
                    Pair(KeyEvent.KEYCODE_M, "KeyM"),
                    Pair(KeyEvent.KEYCODE_N, "KeyN"),
                    Pair(KeyEvent.KEYCODE_O, "KeyO"),
                    Pair(KeyEvent.KEYCODE_P, "KeyP"),
                    Pair(KeyEvent.KEYCODE_Q, "KeyQ"),
                    Pair(KeyEvent.KEYCODE_R, "KeyR"),
                    Pair(KeyEvent.KEYCODE_S, "KeyS"),
                    Pair(KeyEvent.KEYCODE_T, "KeyT"),
                    Pair(KeyEvent.KEYCODE_U, "KeyU"),
                    Pair(KeyEvent.KEYCODE_V, "KeyV"),
                    Pair(KeyEvent.KEYCODE_W, "KeyW"),
                    Pair(KeyEvent.KEYCODE_X, "KeyX"),
                    Pair(KeyEvent.KEYCODE_Y, "KeyY"),
                    Pair(KeyEvent.KEYCODE_Z, "KeyZ"),
                    Pair(KeyEvent.KEYCODE_0, "Digit0"),
                    Pair(KeyEvent.KEYCODE_1, "Digit1"),
                    Pair(KeyEvent.KEYCODE_2, "Digit2"),
                    Pair(KeyEvent.KEYCODE_3, "Digit3"),
                    Pair(KeyEvent.KEYCODE_4, "Digit4"),
                    Pair(KeyEvent.KEYCODE_5, "Digit5"),
                    Pair(KeyEvent.KEYCODE_6, "Digit6"),
                    Pair(KeyEvent.KEYCODE_7, "Digit7"),
                    Pair(KeyEvent.KEYCODE_8, "Digit8"),
                    Pair(KeyEvent.KEYCODE_9, "Digit9"),
                    Pair(KeyEvent.KEYCODE_ENTER, "Enter"),
                    Pair(KeyEvent.KEYCODE_SPACE, "Space"),
                    Pair(KeyEvent.KEYCODE_TAB, "Tab"),
                    Pair(KeyEvent.KEYCODE_DEL, "Backspace"),
                    Pair(KeyEvent.KEYCODE_ESCAPE, "Escape"),
                    Pair(KeyEvent.KEYCODE_SHIFT_LEFT, "ShiftLeft"),
                    Pair(KeyEvent.KEYCODE_SHIFT_RIGHT, "ShiftRight"),
                    Pair(KeyEvent.KEYCODE_CTRL_LEFT, "ControlLeft"),
                    Pair(KeyEvent.KEYCODE_CTRL_RIGHT, "ControlRight"),
                    Pair(KeyEvent.KEYCODE_ALT_LEFT, "AltLeft"),
                    Pair(KeyEvent.KEYCODE_ALT_RIGHT, "AltRight"),
                    Pair(KeyEvent.KEYCODE_META_LEFT, "MetaLeft"),
                    Pair(KeyEvent.KEYCODE_META_RIGHT, "MetaRight"),
                    Pair(KeyEvent.KEYCODE_DPAD_UP, "ArrowUp"),
                    Pair(KeyEvent.KEYCODE_DPAD_DOWN, "ArrowDown"),
                    Pair(KeyEvent.KEYCODE_DPAD_LEFT, "ArrowLeft"),
                    Pair(KeyEvent.KEYCODE_DPAD_RIGHT, "ArrowRight"),
                    Pair(KeyEvent.KEYCODE_DPAD_CENTER, "Enter")
                )
            }
            // Left and right variants collapse to one name here, and the space key yields a literal
            // space rather than "Space".
            2 -> {
                // Letters and digits are absent here, so a lookup for KEYCODE_A returns null,
                // while both shift codes return "Shift".
                mapOf(
                    Pair(KeyEvent.KEYCODE_ENTER, "Enter"),
                    Pair(KeyEvent.KEYCODE_DPAD_CENTER, "Enter"),
                    Pair(KeyEvent.KEYCODE_SPACE, " "),
                    Pair(KeyEvent.KEYCODE_TAB, "Tab"),
                    Pair(KeyEvent.KEYCODE_DEL, "Backspace"),
                    Pair(KeyEvent.KEYCODE_ESCAPE, "Escape"),
                    Pair(KeyEvent.KEYCODE_SHIFT_LEFT, "Shift"),
                    Pair(KeyEvent.KEYCODE_SHIFT_RIGHT, "Shift"),
                    Pair(KeyEvent.KEYCODE_CTRL_LEFT, "Control"),
                    Pair(KeyEvent.KEYCODE_CTRL_RIGHT, "Control"),
                    Pair(KeyEvent.KEYCODE_ALT_LEFT, "Alt"),
                    Pair(KeyEvent.KEYCODE_ALT_RIGHT, "Alt"),
                    Pair(KeyEvent.KEYCODE_META_LEFT, "Meta"),
                    Pair(KeyEvent.KEYCODE_META_RIGHT, "Meta"),
                    Pair(KeyEvent.KEYCODE_DPAD_UP, "ArrowUp"),
                    Pair(KeyEvent.KEYCODE_DPAD_DOWN, "ArrowDown"),
                    Pair(KeyEvent.KEYCODE_DPAD_LEFT, "ArrowLeft"),
                    Pair(KeyEvent.KEYCODE_DPAD_RIGHT, "ArrowRight")
                )
            }
            // The block's value is its last expression, so this kind returns the message string.
            3 -> {
                ScreenDummyLayoutHelper.o
                "[RNScreens] ReactContext missing in onHostResume! This should not happen."
            }
            4 -> {
                try {
                    ExpoModulesRegistry.Companion
                    // Invoking with a null receiver works only for a static method; otherwise the
                    // call throws, and the catch below handles it.
                    val packageList = ExpoModulesRegistry::class.java.getMethod("getPackageList").invoke(null)
                    (packageList as List<Package>).sortedWith(ExpoPackageMapper(0))
                } catch (e: Exception) {
                    // Any failure, including a result that is not a List or elements the
                    // comparator rejects, ends here instead of propagating.
                    Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e);
                    // Unlike kind 13, failure yields an empty list rather than null, so callers
                    // can iterate without a null check.
                    EmptyListValue.INSTANCE
                }
            }
            5 -> {
                ExpoCore.shared
                // The value returned is the module built from the current settings.
                ExpoModuleFactory.create(ExpoSettings.current)
            }
            6 -> {
                // Each call starts another thread, and nothing here quits it, so its looper keeps
                // running until its owner stops it.
                val handlerThread = HandlerThread("FrescoAnimationWorker")
                // The thread must be started first, because getLooper returns null for a thread
                // that is not alive.
                handlerThread.start()
                Handler(handlerThread.getLooper())
            }
            7 -> ImageRequestFactory()
            8 -> SecureRandom()
            // Kinds 8 and 9 each return a new, independent SecureRandom on every call.
            9 -> SecureRandom()
            10 ->  {
                ThreadPoolConfig()
            }
            11 -> UiThreadUtil.a()
            // The character class matches one hyphen, slash or space; splitting "a-b/c d" gives a,
            // b, c and d.
            12 -> Pattern.compile("[-/ ]")
            13 -> try {
                ExpoModulesRegistry.Companion
                // This requires a public no-argument constructor and a ModulesProvider result;
                // otherwise the exception is caught below.
                ExpoModulesRegistry::class.java.getConstructor().newInstance() as ModulesProvider
            } catch (e: Exception) {
                // Here the caller receives null and must handle the absence of a provider.
                Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e);
                null
            }
            14, 15 -> EmptyValues.INSTANCE
            16 -> {
                BitmapUtil
                // The pool keeps at most 12 released buffers, and acquire returns null when it is
                // empty, so callers must allocate a buffer in that case.
                Pools.SynchronizedPool<ByteBuffer>(12)
            }
            17 -> {
                throw IllegalStateException("CT type can't be obtain as KType");
            }
            else -> {
                // The result is a one-entry map whose key is the name under which the view manager
                // spec is registered.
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
