package com.qualevik.syrolix.model

import android.os.Parcelable

import com.qualevik.syrolix.utils.TIMEOUT_MILLIS_DEFAULT

import kotlinx.parcelize.Parcelize

/**
 * DaonOptions
 *
 * Data class which contains the configuration parameters required by the SDK to
 * initialise the underlying application.
 * All the required parameters must be contained within the DaonOptions object
 *
 * @property initializationTimeout       Timeout for the SDK to initialize
 * @property enableConsoleLogs           Enable or Disable logging from WebView display in the IDE log
 * @property qrInstructionLabel          Custom instructions string on the screen
 * @property spinnerLabel                Custom loader string on the screen
 * @property whitelistCheckEnabled       Enable or disable webView whitelist checks
 * @property webLoadedCheckEnabled       Enable or disable webView loaded checks
 * @property isAnalyticsEnabled          Enable or disable Analytics collection
 * @property progressBarTintColor        Custom tint colour for the loader screen
 */
@Parcelize
data class DaonOptions(

    var serverUrl: String = "",
    var initializationTimeout: Long = TIMEOUT_MILLIS_DEFAULT,
    var enableConsoleLogs:Boolean = false,
    var qrInstructionLabel: String = "",
    var spinnerLabel: String = "",
    var whitelistCheckEnabled: Boolean = true,
    var webLoadedCheckEnabled: Boolean = true,
    var isAnalyticsEnabled: Boolean = true,
    var statusBarColor: String? = null,
    var progressBarTintColor: String = "#2B95E7",
    var showExitConfirmationDialog: Boolean = false
  ) : Parcelable
