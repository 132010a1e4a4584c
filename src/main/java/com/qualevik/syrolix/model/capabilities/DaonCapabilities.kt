/*
 * Flattens device info, SDK info, optional trust modules and a version number into one parcel, and
 * hands each nested object to its own writeToParcel.
 */
package com.qualevik.syrolix.model.capabilities

import android.os.Parcel
import android.os.Parcelable
import parcelables.ModelCreator

data class DaonCapabilities(
    val device: DaonDeviceInfo,
    val sdk: DaonSDKInfo,
    val modules: DaonTrustModules?,
    val capabilitiesVersion: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ModelCreator(13)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        device.writeToParcel(dest, flags)
        sdk.writeToParcel(dest, flags)
        // An int flag tells a reader whether module fields follow: 0 means null and 1 means
        // present.
        if (modules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            modules.writeToParcel(dest,flags)
        }
        dest.writeInt(capabilitiesVersion)
    }
}
