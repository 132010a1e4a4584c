package expo.trustx.module

/**
 * One TrustX session requested from JavaScript: the server to open, the hook that cancels it while
 * it runs, and where its final status goes.
 */
class TrustTicket(
    @JvmField val serverUrl: String,
    @JvmField val resultHandler: (String) -> Unit,
) {
    @JvmField
    var callback: (() -> Any?)? = null
}
