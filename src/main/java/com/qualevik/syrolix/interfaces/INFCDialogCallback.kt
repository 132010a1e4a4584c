/*
 * Receives the outcome of an NFC reading: the data, or a failure or cancel code name.
 */
package com.qualevik.syrolix.interfaces

interface INFCDialogCallback {
    fun onNfcReadingDone(nfcData: String)
    fun onNfcReadingFailed(codeName: String)
    fun onNfcReadingCanceled(codeName: String)
}
