/*
 * Writes one nullable metadata string as this Parcelable's entire parcel content.
 */
package com.qualevik.syrolix.model

import android.os.Parcel
import android.os.Parcelable
import parcelables.ModelCreator

data class MetricsMetadata(
    val metadata: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ModelCreator(12)
    }

    override fun describeContents() = 0

    /**
     * Null needs no presence flag here because writeString encodes it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(metadata)

}
