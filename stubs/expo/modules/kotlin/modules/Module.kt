// Stand-in for Expo modules core's Module and its definition DSL (expo-modules-core): records a
// module's name, functions and destroy hook so that the host stand-in can call them by name.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.functions.AsyncFunctionBuilder

abstract class Module {
    lateinit var appContext: AppContext

    abstract fun definition(): ModuleDefinitionData
}

class ModuleDefinitionData(
    val name: String,
    val functions: Map<String, (List<Any?>) -> Any?>,
    val asyncFunctions: Map<String, suspend (List<Any?>) -> Any?>,
    val onDestroy: (() -> Unit)?,
)

@Suppress("FunctionName", "UNCHECKED_CAST")
class ModuleDefinitionBuilder(val module: Module) {
    private var name: String? = null
    private val functions = LinkedHashMap<String, (List<Any?>) -> Any?>()
    internal val asyncFunctions = LinkedHashMap<String, suspend (List<Any?>) -> Any?>()
    private var onDestroy: (() -> Unit)? = null

    val appContext: AppContext get() = module.appContext

    fun Name(name: String) {
        this.name = name
    }

    fun Function(name: String, body: () -> Any?) {
        functions[name] = { body() }
    }

    fun <R, P0> Function(name: String, body: (P0) -> R) {
        // Casts the first argument unchecked with no count check, unlike Expo, which converts each
        // argument and throws when the count is wrong.
        functions[name] = { args -> body(args[0] as P0) }
    }

    fun AsyncFunction(name: String) = AsyncFunctionBuilder(this, name)

    fun OnDestroy(body: () -> Unit) {
        onDestroy = body
    }

    fun build() = ModuleDefinitionData(name ?: module.javaClass.simpleName, functions, asyncFunctions, onDestroy)
}

fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
    ModuleDefinitionBuilder(this).apply(block).build()
