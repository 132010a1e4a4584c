/*
 * Describes one trust module by its name, version, status flags, feature list and id, and parcels
 * them in declaration order.
 */
package com.qualevik.syrolix.model.capabilities

import android.os.Parcel
import android.os.Parcelable
import parcelables.ModelCreator

data class DaonTrustModule(
    val name: String,
    val version: String,
    val moduleDisabled: Boolean,

    val sensorUnavailable: Boolean,
    val features: List<String>,
    val id: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ModelCreator(16)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(version)
        // Booleans are written as ints, 1 for true and 0 for false. For example, a disabled module
        // with its sensor available writes 1 and then 0.
        dest.writeInt(if(moduleDisabled) 1 else 0)
        dest.writeInt(if(sensorUnavailable) 1 else 0)
        dest.writeStringList(features)
        dest.writeString(id)
    }
}
