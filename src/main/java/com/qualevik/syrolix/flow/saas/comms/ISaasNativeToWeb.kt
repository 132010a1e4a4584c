/*
 * Extends INativeToWeb with callbacks for web load, camera permission, NFC, OCR and back press.
 * Only onWebLoaded must be implemented; every other callback defaults to doing nothing.
 */
package com.qualevik.syrolix.flow.saas.comms

import callback.INativeToWeb

interface ISaasNativeToWeb: INativeToWeb {

    fun onWebLoaded()

    @Suppress("EmptyFunctionBlock")
    fun onCameraPermissionNotGranted() {
    }

    @Suppress("EmptyFunctionBlock")
    fun onNfcDataRead(nfcData: String) {
    }

    @Suppress("EmptyFunctionBlock")
    fun onNfcReadingFailed(nfcErrorMessage: String) {
    }

    /**
     * The NFC support and enablement hooks are independent, and the interface imposes no call
     * order between them.
     */
    fun onNfcNotSupported() {}

    fun onNfcNotEnabled() {}

    fun onNfcEnabled() {}

    @Suppress("EmptyFunctionBlock")
    fun onNfcSupported() {
    }

    fun onNfcScanCanceled() {}

    fun onOcrReadingSuccess() {}

    fun onOcrReadingFailed(ocrMessage: String) {}

    @Suppress("EmptyFunctionBlock")
    fun onMobileBackPressed() {
    }
}
