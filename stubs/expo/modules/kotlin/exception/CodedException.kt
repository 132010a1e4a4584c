// Stand-in for Expo modules core's coded exceptions (expo-modules-core): the error a JavaScript
// call rejects with, under its code.
package expo.modules.kotlin.exception

open class CodedException(val code: String, message: String?, cause: Throwable?) : Exception(message, cause)

object Exceptions {
    class MissingActivity : CodedException("ERR_MISSING_ACTIVITY", "The current activity is no longer available", null)
}
