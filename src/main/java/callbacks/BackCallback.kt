package callbacks

import androidx.activity.OnBackPressedCallback
import com.qualevik.syrolix.activities.WebViewActivity

/**
 * Hands the back press to the flow fragment shown by the activity.
 */
class BackCallback(val kind: Int, val activity: WebViewActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.currentFragment?.onBackPressed()
    }
}
