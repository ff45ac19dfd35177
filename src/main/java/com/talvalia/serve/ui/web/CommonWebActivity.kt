/*
 * Shows a web page in a WebView whose title and address come from lazily computed
 * CommonWebActivityArg values. applyConfig puts the title in the toolbar, and initContent loads
 * the address with JavaScript on and zoom off.
 */
package com.talvalia.serve.ui.web

import android.webkit.WebView

import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityCommonWebBinding

import app.web.CommonWebActivityArg
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot

class CommonWebActivity : BaseActivity<ActivityCommonWebBinding>() {
    /**
     * Each lazy value is computed once, on its first read: title in applyConfig, url in
     * initContent.
     */
    private val title by lazy(CommonWebActivityArg(this, 1) as () -> String?)
    private val url by lazy(CommonWebActivityArg(this, 2) as () -> String?)

    /**
     * Back steps through the WebView's page history first and closes the screen only when no
     * earlier page remains.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.TITLE)?.text = title
        config.getItem(ToolbarItemSlot.BACK)?.onClick = CommonWebActivityArg(this, 0)
    }

    override fun initContent() {
        binding.webView.run {
            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            settings.setSupportZoom(false)
            settings.javaScriptEnabled = true
            // The activity's url extra (not WebView.getUrl); a missing one falls back to "".
            loadUrl(this@CommonWebActivity.url ?: "")
        }
    }
}
