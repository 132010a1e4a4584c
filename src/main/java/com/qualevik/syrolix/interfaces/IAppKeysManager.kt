package com.qualevik.syrolix.interfaces

import androidx.fragment.app.FragmentActivity

import com.qualevik.syrolix.flow.trustx.comms.ITrustXNativeToWeb
import com.qualevik.syrolix.model.DaonAppKeysConfiguration

/**
 * Public counterpart of the internal IDeviceIntegrityManager. It adds the push token, cancel and
 * sensor checks, and takes DaonAppKeysConfiguration instead of DaonDIConfiguration.
 */
interface IAppKeysManager {

    /**
     * The type rules out null but not an empty token, so implementations must handle blank values
     * themselves.
     */
    fun setPushNotificationToken(token: String)

    /**
     * Set the handler to the SDK.
     *
     * @param onboardingJSNativeToWebImpl ITrustXNativeToWeb implementation
     */
    fun setHandler(onboardingJSNativeToWebImpl: ITrustXNativeToWeb)

    /**
     * This function is used to cancel an ongoing operation.
     *
     * @param activity Parent activity
     */
    fun cancelOperation(activity: FragmentActivity)

    /**
     * Checks whether all the required sensors and processors are available on the device.
     */
    fun checkSensorAvailability(): Boolean

    /**
     * Use this property to get the list of Automated Application Key capabilities that
     * have been applied to your application.
     */
    val capabilities: List<String>

    /**
     * Use this property to get the identifier string associated with your application.
     */
    val applicationId: String

    /**
     * Use this property to get the version information for your instance of the Trust SDK.
     *
     */
    val version: String

    /**
     * This function is used to process an Application key operation.
     *
     * @param operation Trust Link operation
     * @param configData Trust Link configuration parameters
     * @param activity Parent activity
     */
    fun processOperation(
        operation: String,
        configData: DaonAppKeysConfiguration,
        activity: FragmentActivity
    )
}
