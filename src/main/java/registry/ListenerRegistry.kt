package registry

import app.bridge.DelegateHolder
import app.syrolix.pageload.HttpResponse
import com.qualevik.syrolix.activities.WebViewActivity
import parsing.PageParser
import results.ActivityResultEvent
import results.ErrorCode

/**
 * Receives the answer of the whitelist check for a [WebViewActivity]: a loaded page starts the
 * flow it names, an error goes to [callback], whose holder ends the activity with the error.
 */
class ListenerRegistry() {
    @JvmField
    var value: Any? = null

    @JvmField
    var activity: Any? = null

    @JvmField
    var callback: ListenerRegistry? = null

    private var holder: DelegateHolder? = null

    constructor(activity: WebViewActivity) : this() {
        this.activity = activity
    }

    constructor(holder: DelegateHolder, kind: Int, activity: WebViewActivity) : this(activity) {
        this.holder = holder
    }

    fun onPageLoaded(page: HttpResponse) {
        (activity as WebViewActivity).startFlow(PageParser.flowType(page))
    }

    fun onPageError(message: String) {
        val next = callback
        if (next != null) {
            next.onPageError(message)
        } else {
            holder?.dispatchWhitelistResult(ActivityResultEvent(ErrorCode.UNKNOWN_ERROR, message))
        }
    }
}
