/*
 * Exposes an Expo module named BrasaNorTrustX: start passes a config string to TrustXHostActivity
 * with the current activity, stop calls stopTrustX, and the held ModuleHolder is cleared when the
 * module is destroyed.
 */
package expo.trustx.module

import com.brasanor.trustx.TrustXHostActivity
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.ModuleHolder

class TrustXModuleDefinition : Module() {
    var moduleHolder: ModuleHolder? = null

    override fun definition() =
        ModuleDefinition {
            Name("BrasaNorTrustX")

            // Without a current activity, start silently does nothing.
            Function("start") { config: String ->
                val activity = appContext.currentActivity
                activity?.let { TrustXHostActivity.startTrustX(it, config) }
            }

            Function("stop") {
                // Unlike start, stop runs without checking for a current activity.
                TrustXHostActivity.stopTrustX()
            }

            OnDestroy {
                moduleHolder = null
            }
        }
}
