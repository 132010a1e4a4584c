package metrics

import com.qualevik.syrolix.analytics.events.AnalyticsEvent

/**
 * NFC metrics sent to the page.
 */
enum class NfcErrorCode : AnalyticsEvent {
    NFC_NOT_ENABLED,
    NFC_INPUT_PARSING_ERROR,
}
