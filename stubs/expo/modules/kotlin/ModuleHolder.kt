// Stand-in for Expo modules core's ModuleHolder (expo-modules-core): one module with its recorded
// definition; calls its functions by name as JavaScript would.
package expo.modules.kotlin

import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import kotlinx.coroutines.launch

class ModuleHolder(val module: Module) {
    val definition = module.definition()

    val name: String get() = definition.name

    fun call(function: String, vararg args: Any?): Any? =
        (definition.functions[function] ?: throw IllegalArgumentException("No function $function in $name"))(args.toList())

    fun callAsync(function: String, vararg args: Any?, promise: Promise) {
        val body = definition.asyncFunctions[function] ?: throw IllegalArgumentException("No async function $function in $name")
        module.appContext.mainQueue.launch {
            try {
                // JavaScript gets null for Unit, as from Expo's converters.
                promise.resolve(body(args.toList()).takeUnless { it == Unit })
            } catch (e: CodedException) {
                promise.reject(e.code, e.message, e)
            } catch (e: Exception) {
                promise.reject("ERR_UNEXPECTED", e.message, e)
            }
        }
    }

    fun onDestroy() {
        definition.onDestroy?.invoke()
    }
}
