package nfc

import app.lifecycle.trust.TrustLog

/**
 * Event bus of the optional NFC module. This build has no NFC reader, so nothing subscribes and
 * events are only logged.
 */
object NfcScanner {
    @JvmStatic
    fun post(event: NfcEvent, data: Any?) {
        TrustLog.logTrust("NFC event $event ${data ?: ""}")
    }
}
