package com.qualevik.syrolix.interfaces

/**
 * Results arrive as strings: the MRZ on success, a message on failure.
 */
interface IOCRListener {
    /**
     * Fires on MRZ successfully extracted from the passport image
     * @param mrzString Extracted MRZ string from the image
     */
    fun onSuccess(mrzString: String)

    /**
     * Fires on failed MRZ extraction
     * @param errorMessage Failed extraction message
     */
    fun onFailed(errorMessage: String)
}
