/*
 * Rebuilds the SDK's models from a Parcel. The constructor's kind picks the model: 12 is metrics
 * metadata, 13 is capabilities, and 14 to 17 are the device, SDK, module and modules parts.
 * Composite models call the private readers in the same order the fields were written, so one
 * misordered read shifts every later field.
 */
package parcelables

import android.os.Parcel
import android.os.Parcelable
import com.qualevik.syrolix.model.MetricsMetadata
import com.qualevik.syrolix.model.capabilities.DaonCapabilities
import com.qualevik.syrolix.model.capabilities.DaonDeviceInfo
import com.qualevik.syrolix.model.capabilities.DaonSDKInfo
import com.qualevik.syrolix.model.capabilities.DaonTrustModule
import com.qualevik.syrolix.model.capabilities.DaonTrustModules

/**
 * Parcel creator of the SDK models, chosen by [kind]; each reads in the order its model's
 * writeToParcel writes, nested models inline.
 */
class ModelCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        12 -> MetricsMetadata(source.readString())
        // Reads the device part, then the SDK part, then a presence int (nonzero means a modules
        // block follows), then a trailing int.
        13 -> DaonCapabilities(
            device(source),
            sdk(source),
            if (source.readInt() != 0) modules(source) else null,
            source.readInt(),
        )
        14 -> device(source)
        15 -> sdk(source)
        16 -> module(source)
        17 -> modules(source)
        else -> throw IllegalArgumentException("No model for kind $kind")
    }

    /**
     * Unlike createFromParcel, kind 17 and any unknown kind both fall to the modules array here
     * instead of throwing.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        12 -> arrayOfNulls<MetricsMetadata>(size)
        13 -> arrayOfNulls<DaonCapabilities>(size)
        14 -> arrayOfNulls<DaonDeviceInfo>(size)
        15 -> arrayOfNulls<DaonSDKInfo>(size)
        16 -> arrayOfNulls<DaonTrustModule>(size)
        else -> arrayOfNulls<DaonTrustModules>(size)
    } as Array<Any?>

    /**
     * Reads seven strings in order; a null string throws at the !! check.
     */
    private fun device(p: Parcel) = DaonDeviceInfo(
        p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!,
        p.readString()!!, p.readString()!!, p.readString()!!,
    )

    private fun sdk(p: Parcel) = DaonSDKInfo(p.readString()!!, p.readString()!!)

    /**
     * Reads two strings, two ints as booleans (nonzero is true), a string list and a final string.
     */
    private fun module(p: Parcel) = DaonTrustModule(
        p.readString()!!, p.readString()!!, p.readInt() != 0, p.readInt() != 0,
        p.createStringArrayList()!!, p.readString()!!,
    )

    /**
     * Each of the three slots has its own presence int. For example, flags 1, 0, 1 read the first
     * and third modules and leave the second null.
     */
    private fun modules(p: Parcel) = DaonTrustModules(
        if (p.readInt() != 0) module(p) else null,
        if (p.readInt() != 0) module(p) else null,
        if (p.readInt() != 0) module(p) else null,
    )
}
