// Stand-in for Expo modules core's AsyncFunction ... Coroutine builder (expo-modules-core):
// registers a suspend body under the function's name.
package expo.modules.kotlin.functions

import expo.modules.kotlin.modules.ModuleDefinitionBuilder

class AsyncFunctionBuilder(val owner: ModuleDefinitionBuilder, val name: String) {
    internal fun register(body: suspend (List<Any?>) -> Any?) {
        owner.asyncFunctions[name] = body
    }
}

infix fun <R> AsyncFunctionBuilder.Coroutine(body: suspend () -> R) = register { body() }

@Suppress("UNCHECKED_CAST")
infix fun <R, P0> AsyncFunctionBuilder.Coroutine(body: suspend (P0) -> R) = register { body(it[0] as P0) }

@Suppress("UNCHECKED_CAST")
infix fun <R, P0, P1> AsyncFunctionBuilder.Coroutine(body: suspend (P0, P1) -> R) =
    register { body(it[0] as P0, it[1] as P1) }
