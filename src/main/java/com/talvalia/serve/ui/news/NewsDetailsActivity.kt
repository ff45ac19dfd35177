/*
 * Shows one news article in a WebView, along with its title, time and source. The id, HTML, title,
 * time and source values each come lazily from NewsDetailsExtraLambda with its own selector, so
 * none is read until initContent needs it. If HTML is present and the id is empty, the page is
 * built locally from that HTML. Otherwise the details are requested with AppHelper.request, and
 * the result goes to CallbackDispatcher with code 10.
 */
package com.talvalia.serve.ui.news

import android.annotation.SuppressLint
import android.webkit.WebView
import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityNewsDetailsBinding
import app.base.CallbackDispatcher
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import news.ui.NewsDetailsExtraLambda
import news.ui.NewsDetailsLoadLambda
import news.ui.WebChromeClientImpl

class NewsDetailsActivity : BaseActivity<ActivityNewsDetailsBinding>() {

    /**
     * Public, unlike the other values, so code outside this class can read the id.
     */
    val newsIdLazy = lazy(NewsDetailsExtraLambda(this, 1))
    private val htmlContentLazy = lazy(NewsDetailsExtraLambda(this, 0))
    private val titleLazy = lazy(NewsDetailsExtraLambda(this, 5))
    private val timeLazy = lazy(NewsDetailsExtraLambda(this, 4))
    private val sourceLazy = lazy(NewsDetailsExtraLambda(this, 3))

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = NewsDetailsExtraLambda(this, 2)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "咨询详情"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initContent() {
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().javaScriptEnabled = true
        // textZoom is a percentage, so 90 draws text at nine tenths of its normal size.
        binding.webView.getSettings().textZoom = 90
        binding.webView.webChromeClient = WebChromeClientImpl()
        // HTML passed in without an id is shown directly; otherwise the details are fetched.
        if ((htmlContentLazy.value as String?).isNullOrEmpty().not() && (newsIdLazy.value as String).isEmpty()) {
            // A null value is passed straight to the text view, which then shows nothing.
            binding.title.text = titleLazy.value as String?
            binding.time.text = timeLazy.value as String?
            binding.source.text = sourceLazy.value as String?
            val webView: WebView = binding.webView
            // The wrapper sets a device-width viewport that cannot be zoomed and caps img and
            // table widths at 100%, so wide content shrinks to the screen. A null HTML value
            // yields an empty body.
            webView.loadDataWithBaseURL(
                null,
                "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>table{max-width: 100%; width:auto; height:auto;}</style></head><body>" +
                    (htmlContentLazy.value as String? ?: "") + "</body></html>",
                "text/html",
                "UTF-8",
                null
            )
        } else {
            AppHelper.request(this) { NewsDetailsLoadLambda(this)() }
                .setOnNext(CallbackDispatcher(this, 10))
        }
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
