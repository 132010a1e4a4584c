/*
 * Parcels seven non-null strings describing the device, which form the first section of the
 * capabilities parcel.
 */
package com.qualevik.syrolix.model.capabilities

import android.os.Parcel
import android.os.Parcelable
import parcelables.ModelCreator

data class DaonDeviceInfo(
    val platform: String,
    val appID: String,
    val make: String,
    val model: String,
    val os: String,
    val osVersion: String,
    val uid: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ModelCreator(14)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // This order is the parcel format, so a reader must take platform, appID, make, model, os,
        // osVersion and uid in this sequence.
        dest.writeString(platform)
        dest.writeString(appID)
        dest.writeString(make)
        dest.writeString(model)
        dest.writeString(os)
        dest.writeString(osVersion)
        dest.writeString(uid)
    }
}
