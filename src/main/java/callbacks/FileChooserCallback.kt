package callbacks

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import webflow.TrustXFlowFragment

/**
 * Hands the picked file, or else the captured photo, to the page's file input; a cancelled
 * chooser hands nothing.
 */
class FileChooserCallback(val kind: Int, val fragment: TrustXFlowFragment) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val callback = fragment.filePathCallback ?: return
        val activityResult = result as ActivityResult
        val uris: Array<Uri>? = if (activityResult.resultCode != Activity.RESULT_OK) {
            null
        } else {
            (activityResult.data?.data ?: fragment.fileUri)?.let { arrayOf(it) }
        }
        callback.onReceiveValue(uris)
        fragment.filePathCallback = null
    }
}
