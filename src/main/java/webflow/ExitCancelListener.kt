package webflow

import android.content.DialogInterface

/**
 * The user chose to stay in the session.
 */
class ExitCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
