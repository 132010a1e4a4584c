// Stand-in for Expo modules core's AppContext (expo-modules-core): creates the project's modules,
// knows the resumed activity, and runs async functions on the main thread.
package expo.modules.kotlin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class AppContext(context: Context, provider: ModulesProvider) {
    /**
     * Here this is the application context, whereas in Expo it is the React application context
     * the AppContext was created for.
     */
    val reactContext: Context? = context.applicationContext

    var currentActivity: Activity? = null
        private set

    val mainQueue = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {
            if (currentActivity === activity) currentActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    val modules: Map<String, ModuleHolder> = provider.getModulesList().associate { type ->
        val module = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        module.appContext = this
        ModuleHolder(module).let { it.name to it }
    }

    init {
        (reactContext as? Application)?.registerActivityLifecycleCallbacks(tracker)
    }

    fun module(name: String): ModuleHolder? = modules[name]

    fun onDestroy() {
        modules.values.forEach { it.onDestroy() }
        (reactContext as? Application)?.unregisterActivityLifecycleCallbacks(tracker)
        mainQueue.cancel()
    }
}
