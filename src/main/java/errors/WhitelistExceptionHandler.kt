package errors

import android.os.Handler
import android.os.Looper
import app.bridge.DelegateHolder
import com.qualevik.syrolix.R
import com.qualevik.syrolix.activities.WebViewActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import registry.ListenerRegistry

/**
 * Ends the activity with an error when the whitelist check itself fails, the way a failed page
 * load is reported.
 */
class WhitelistExceptionHandler(val holder: DelegateHolder, val activity: WebViewActivity) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val message = exception.message ?: activity.getString(R.string.unexpected_error)
        Handler(Looper.getMainLooper()).post {
            ListenerRegistry(holder, 14, activity).onPageError(message)
        }
    }
}
