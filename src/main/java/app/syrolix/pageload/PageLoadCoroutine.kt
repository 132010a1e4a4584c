/*
 * Loads a page by key and reports the outcome to a ListenerRegistry on the main dispatcher: the
 * parsed page goes to onPageLoaded, and any exception becomes a message for onPageError.
 * loadWebPage runs loadPage inside a child coroutineScope, and PageLoadCoroutine picks one of the
 * two by its kind.
 */
package app.syrolix.pageload

import com.qualevik.syrolix.R
import com.qualevik.syrolix.activities.WebViewActivity
import errors.PageLoadException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import parsing.PageParser
import registry.ListenerRegistry

suspend fun CoroutineScope.loadWebPage(
    host: ListenerRegistry,
    pageKey: String,
) {
    coroutineScope {
        loadPage(host, pageKey)
    }
}

suspend fun loadPage(
    host: ListenerRegistry,
    pageKey: String,
) {
    try {
        // Parsing runs on whatever dispatcher the caller uses; only the two listener callbacks are
        // switched to Main.
        val page = PageParser.parse(pageKey)
        withContext(Dispatchers.Main) {
            host.onPageLoaded(page)
        }
    } catch (e: Exception) {
        // A PageLoadException supplies its own message; any other exception is shown as the
        // generic unexpected_error string, which needs host.activity to be a WebViewActivity or
        // the cast throws.
        val error =
            if (e is PageLoadException) {
                e.error.message as String
            } else {
                (host.activity as WebViewActivity).getString(R.string.unexpected_error)
            }
        // Reported outside the try: a failure here is not caught again.
        withContext(Dispatchers.Main) {
            host.onPageError(error)
        }
    }
}

/**
 * The page load as a coroutine body: kind 0 runs [loadPage], any other kind [loadWebPage].
 */
class PageLoadCoroutine(
    val host: ListenerRegistry,
    val pageKey: String,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) loadPage(host, pageKey) else scope.loadWebPage(host, pageKey)
    }
}
