/*
 * Parcels an SDK name and version as two strings, written right after the device strings inside
 * the capabilities parcel.
 */
package com.qualevik.syrolix.model.capabilities

import android.os.Parcel
import android.os.Parcelable
import parcelables.ModelCreator

data class DaonSDKInfo(
    val name: String,
    val version: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ModelCreator(15)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(version)
    }
}
