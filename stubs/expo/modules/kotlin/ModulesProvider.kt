// Stand-in for Expo modules core's ModulesProvider (expo-modules-core): the generated list of a
// project's modules.
package expo.modules.kotlin

import expo.modules.kotlin.modules.Module

interface ModulesProvider {
    fun getModulesList(): List<Class<out Module>>
}
