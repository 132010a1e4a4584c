package expo.trustx.module

import com.brasanor.trustx.TrustXHostActivity
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import holder.ModuleHolder

class TrustXModuleDefinition : Module() {
    var moduleHolder: ModuleHolder? = null

    override fun definition() =
        ModuleDefinition {
            Name("BrasaNorTrustX")

            // If the current activity is not a TrustXHostActivity, start and stop silently do
            // nothing.
            Function("start") { config: String ->
                val activity = appContext.currentActivity as? TrustXHostActivity
                activity?.startTrustX(config)
            }

            Function("stop") {
                (appContext.currentActivity as? TrustXHostActivity)?.stopTrustX()
            }

            // Drops the holder reference when the module is destroyed.
            OnDestroy {
                moduleHolder = null
            }
        }
}
