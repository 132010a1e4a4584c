package webflow

import androidx.activity.result.ActivityResultCallback

/**
 * Kind 0: back from a settings screen opened through the fragment's launchIntent. Kind 1: the
 * camera permission answer.
 */
class ResultCallback(val fragment: BaseFlowFragment, val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (kind == 0) {
            fragment.launchIntent?.action?.let { fragment.onOpenSettings(it) }
        } else if (result == true) {
            fragment.onPermissionGranted()
        } else {
            fragment.onCameraPermissionDenied()
        }
    }
}
