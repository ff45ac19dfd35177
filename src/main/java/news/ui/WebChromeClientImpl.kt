package news.ui

import android.webkit.WebChromeClient

/**
 * The web views' chrome client: the platform's own handling of titles, progress and dialogs, so
 * that pages which open JavaScript alerts or report progress work in the app's web views.
 */
class WebChromeClientImpl : WebChromeClient()
