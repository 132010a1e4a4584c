package registry

import app.brasanor.credentials.BrasaNorGoogleCredentialModule
import expo.modules.core.interfaces.Package
import expo.modules.kotlin.ModulesProvider
import expo.modules.kotlin.modules.Module
import expo.trustx.module.TrustXModuleDefinition

/**
 * The app's Expo modules, as Expo's autolinking would list them.
 */
class ExpoModulesRegistry : ModulesProvider {
    override fun getModulesList(): List<Class<out Module>> =
        listOf(TrustXModuleDefinition::class.java, BrasaNorGoogleCredentialModule::class.java)

    companion object {
        // The app brings no Expo packages of its own, only modules.
        @JvmStatic
        fun getPackageList(): List<Package> = emptyList()
    }
}
