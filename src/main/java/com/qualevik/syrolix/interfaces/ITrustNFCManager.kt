package com.qualevik.syrolix.interfaces

import callback.INativeToWeb

import android.content.Intent
import android.graphics.Bitmap

import com.qualevik.syrolix.model.nfc.DaonNFCConfiguration

import androidx.appcompat.app.AppCompatActivity

/**
 * The NFC calls take AppCompatActivity rather than the FragmentActivity used by the other managers,
 * while onNewIntent takes a plain Android Intent.
 */
interface ITrustNFCManager {
    /**
     * Set the handler to the SDK.
     *
     * @param handler INativeToWeb implementation
     */

    fun setHandler(handler: INativeToWeb)

    /**
     * Use this property to get the version information for your instance of the Trust NFC SDK.
     *
     */
    fun getNFCVersion(): String

    /*
    * Checks the readiness of NFC
    * @param activity Parent activity
    * @return True if NFC is available & enabled
    */
    fun isAvailable(activity: AppCompatActivity): Boolean

    /*
   * Checks the readiness of NFC
   * @param activity Parent activity
   * @return True if NFC is available & enabled
   */
    fun isEnabled(activity: AppCompatActivity): Boolean

    /**
     * Updates the localization of the NFC library
     * @param languageTag iso language code
     */
    fun updateLocalization(languageTag: String)

    /**
     * Extract MRZ code from the image
     *
     * @param documentImage Loaded passport image
     * @param listener Callback to handle MRZ extraction results
     */
    fun extractMRZ(
        documentImage: Bitmap,
        listener: IOCRListener
    )

    /**
     * The dialog callback defaults to null, so Kotlin callers may omit it when they need no done,
     * failed or canceled events from the dialog.
     */
    fun startNFCReading(
        activity: AppCompatActivity,
        nfcConfigData: DaonNFCConfiguration,
        nfcDialogCallback: INFCDialogCallback? = null
    )

    /**
     * This function used to dismiss an nfc dialog, if already present,
     * inside respective parent activity.
     *
     * @param activity Parent activity
     */
    fun dismissDialog(activity: AppCompatActivity)

    /*
 * Method to be called inside the NFC activity onNewIntent callback to pass the intent to the NFC library.
 * @param intent NFC activity's intent data
 */
    fun onNewIntent(intent: Intent)
}
