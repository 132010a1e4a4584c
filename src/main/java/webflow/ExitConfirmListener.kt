/*
 * Handles a confirmed exit dialog by dismissing it and reporting a user-terminated result through
 * the fragment's reportError.
 */
package webflow

import android.content.DialogInterface
import com.qualevik.syrolix.R
import results.ActivityResultEvent
import results.ErrorCode

/**
 * The user confirmed leaving the session from the exit dialog.
 */
class ExitConfirmListener(val kind: Int, val fragment: TrustXFlowFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // WEB_APP_TERMINATED is ordinal 4, which the host maps to "cancelled".
        fragment.reportError(ActivityResultEvent(ErrorCode.WEB_APP_TERMINATED, fragment.getString(R.string.error_user_failed_to_confirm_close)))
    }
}
