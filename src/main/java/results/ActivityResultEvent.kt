package results

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What ended an SDK session, handed back to the host in the "ActivityResultEvent" extra.
 */
@Parcelize
data class ActivityResultEvent(@JvmField val type: ErrorCode, @JvmField val message: String) : Parcelable
