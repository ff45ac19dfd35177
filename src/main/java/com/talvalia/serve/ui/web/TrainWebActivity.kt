/*
 * Shows a train timetable page in a WebView, with a back action and a fixed title in the toolbar;
 * page loading goes through FooterRemovingWebViewClient.
 */
package com.talvalia.serve.ui.web

import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityTrainWebBinding

import app.web.FooterRemovingWebViewClient
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.factory.UiActionLambda

class TrainWebActivity : BaseActivity<ActivityTrainWebBinding>() {
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = UiActionLambda(this, 26)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "火车时刻表"
    }

    override fun initContent() {
        binding.webView.settings.javaScriptEnabled = true
        // Together with overview mode, this fits the page's layout width to the screen.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.webViewClient = FooterRemovingWebViewClient()
        // The base address comes from the serve.train.url system property or a built-in default,
        // and a trailing slash is added.
        binding.webView.loadUrl(System.getProperty("serve.train.url", "https://www.chalieche.com") + "/")
    }
}
