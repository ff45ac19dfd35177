/*
 * Pushes a fixed page header down by 20px with injected JavaScript each time a page starts or
 * finishes loading in FlightWebActivity.
 */
package app.web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talvalia.serve.ui.web.FlightWebActivity

class FlightWebViewClient(private val activity:FlightWebActivity): WebViewClient(){

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // When no element matches the selector, the script does nothing, so an early run before
        // the header exists has no effect, and the run on finish covers headers that appear later.
        val javaScript = "var header = document.querySelector('.am-header.am-header-fixed.am-no-layout'); \n" +
                "if (header) {\n" +
                "    header.style.marginTop = '20px'; \n" +
                "}"
        // Runs on the activity's bound WebView, not on the view argument of the callback.
        activity.binding.webView.evaluateJavascript(javaScript, null)

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val javaScript = "var header = document.querySelector('.am-header.am-header-fixed.am-no-layout'); \n" +
                "if (header) {\n" +
                "    header.style.marginTop = '20px'; \n" +
                "}"
        activity.binding.webView.evaluateJavascript(javaScript, null)
    }
}
