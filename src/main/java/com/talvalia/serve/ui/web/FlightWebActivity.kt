/*
 * Opens a flight status page in a WebView. The toolbar only gets header insets, with no title or
 * back item set, and initContent configures the settings, attaches the chrome and view clients,
 * then loads the page.
 */
package com.talvalia.serve.ui.web

import android.webkit.WebSettings

import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityFlightWebBinding

import app.web.FlightWebViewClient
import app.theme.TitleBarConfig
import news.ui.WebChromeClientImpl

class FlightWebActivity : BaseActivity<ActivityFlightWebBinding>() {
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }

    override fun initContent() {
        // Wide viewport plus overview mode lays the page out at its own viewport width and zooms
        // out to fit the screen.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        // Pages loaded from file URLs may not reach other origins or other files, while the
        // WebView itself may still open file and content URIs.
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.defaultTextEncodingName = "utf-8"
        // Both clients are set before loadUrl, so the first navigation already goes through them.
        binding.webView.setWebChromeClient(WebChromeClientImpl())
        binding.webView.setWebViewClient(FlightWebViewClient(this))
        // The base address comes from the serve.flight.url system property, with a built-in
        // default when it is absent, and a fixed path is appended.
        binding.webView.loadUrl(System.getProperty("serve.flight.url", "https://m.airchina.com.cn") + "/c/invoke/qryFlightDyns@pg")
    }
}
