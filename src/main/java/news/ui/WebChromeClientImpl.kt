package news.ui

import android.webkit.WebChromeClient

/**
 * The WebView's chrome client: with one set, the page's JavaScript dialogs (alert, confirm,
 * prompt) are shown instead of being dropped.
 */
class WebChromeClientImpl : WebChromeClient()
