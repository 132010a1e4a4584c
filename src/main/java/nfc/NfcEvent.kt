package nfc

/**
 * Events of the optional NFC module.
 */
enum class NfcEvent {
    NFC_TIMEOUT,
}
