package webclient

import android.webkit.WebViewClient

/**
 * Keeps navigation inside the flow's WebView.
 */
class WebClient : WebViewClient()
