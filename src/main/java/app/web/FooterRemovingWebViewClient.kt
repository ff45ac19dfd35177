/*
 * After each page finishes loading, runs a javascript: URL that deletes every div.footer and
 * div.mod-panel element, and opens followed links in the same WebView.
 */
package app.web

import android.webkit.WebView
import android.webkit.WebViewClient

class FooterRemovingWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // This runs once per finished page, so matching elements that scripts add later stay on
        // the page.
        view.loadUrl(
            "javascript:(function() { "
                    + "var headerDiv = document.querySelectorAll('div.footer');"
                    + "for (var i = 0; i < headerDiv.length; i++) {"
                    + "    headerDiv[i].parentNode.removeChild(headerDiv[i]);"
                    + "}"
                    + "var modPanelDiv = document.querySelectorAll('div.mod-panel');"
                    + "for (var j = 0; j < modPanelDiv.length; j++) {"
                    + "    modPanelDiv[j].parentNode.removeChild(modPanelDiv[j]);"
                    + "}"
                    + "})()"
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url) // 在当前页面打开
        // Returns whatever the base class decides for this URL.
        return super.shouldOverrideUrlLoading(view, url)
    }
}
