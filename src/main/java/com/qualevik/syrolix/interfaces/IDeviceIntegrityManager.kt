/*
 * Internal device-integrity contract: install an ITrustXNativeToWeb handler, read capabilities and
 * version, and run an operation with a DaonDIConfiguration inside a FragmentActivity.
 */
package com.qualevik.syrolix.interfaces

import androidx.fragment.app.FragmentActivity

import com.qualevik.syrolix.flow.trustx.comms.ITrustXNativeToWeb
import com.qualevik.syrolix.model.DaonDIConfiguration

internal interface IDeviceIntegrityManager {

    /**
     * Set the handler to the SDK.
     *
     * @param onboardingJSNativeToWebImpl ITrustXNativeToWeb implementation
     */
    fun setHandler(onboardingJSNativeToWebImpl: ITrustXNativeToWeb)

    val capabilities: List<String>

    val version: String

    /**
     * The operation is a free-form string, and the interface defines no set of accepted values.
     */
    fun processOperation(
        operation: String,
        configData: DaonDIConfiguration,
        activity: FragmentActivity
    )
}
