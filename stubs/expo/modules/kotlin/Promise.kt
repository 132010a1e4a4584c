// Stand-in for Expo modules core's Promise (expo-modules-core): how an async function answers
// JavaScript.
package expo.modules.kotlin

interface Promise {
    fun resolve(value: Any?)

    fun reject(code: String, message: String?, cause: Throwable?)
}
