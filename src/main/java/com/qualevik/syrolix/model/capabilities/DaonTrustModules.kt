/*
 * Holds up to three optional trust modules, which Gson maps to the JSON names NFC, APPKEY and DI.
 * Each module is parcelled behind its own presence flag.
 */
package com.qualevik.syrolix.model.capabilities

import android.os.Parcel
import android.os.Parcelable
import parcelables.ModelCreator
import com.google.gson.annotations.SerializedName

data class DaonTrustModules(
    @field:SerializedName("NFC")
    val nfcModule: DaonTrustModule?,
    @field:SerializedName("APPKEY")
    val appKeysModule: DaonTrustModule?,
    @field:SerializedName("DI")
    val deviceIntelligenceModule: DaonTrustModule?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ModelCreator(17)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Each slot writes 0 when the module is absent, or 1 followed by the module's fields. For
        // example, when only DI is present the output is 0, 0, 1 and then the DI fields, so
        // readers depend on the fixed NFC, APPKEY, DI order.
        if (nfcModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nfcModule.writeToParcel(dest, flags)
        }
        if (appKeysModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appKeysModule.writeToParcel(dest, flags)
        }
        if (deviceIntelligenceModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deviceIntelligenceModule.writeToParcel(dest, flags)
        }
    }
}
