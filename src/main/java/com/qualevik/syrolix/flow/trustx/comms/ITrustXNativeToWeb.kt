/*
 * Extends INativeToWeb with callbacks for native metrics, errors, results, capabilities, settings
 * and view teardown. All of them are abstract except onCameraPermissionNotGranted.
 */
package com.qualevik.syrolix.flow.trustx.comms

import callback.INativeToWeb

import android.os.Parcelable

import com.qualevik.syrolix.analytics.events.AnalyticsEvent

import org.json.JSONException

interface ITrustXNativeToWeb: INativeToWeb {

    /**
     * Implementations may throw JSONException, which the annotation declares to Java callers as a
     * checked exception.
     */
    @Throws(JSONException::class)
    fun onNativeMetrics(event: AnalyticsEvent, eventValue: Parcelable)

    fun onNativeError(errorName: String, errorCode: Int)

    fun onNativeResult(data: String)

    fun setCapabilities(capabilitiesJSON: String)

    fun onOpenSettingResult(moduleSettingJSON: String)

    fun onDestroyView()

    @Suppress("EmptyFunctionBlock")
    fun onCameraPermissionNotGranted() {
    }
}
