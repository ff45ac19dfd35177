/*
 * An image view that loads URLs through Glide with placeholder and error drawables and plays GIF
 * resources. From XML it takes a source drawable, a selected state and a preview click handler.
 * JPadding is applied once as equal padding on all sides, and exact layout sizes grow to fit it.
 * While pressed and clickable it always dims to 0.8 alpha, with no attribute to turn this off.
 */
package com.talvalia.lib.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.click.ClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talvalia.lib.ui.R

open class JImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STATE
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    //预览
    private val preView: Boolean

    /**
     * Read with getDimension and truncated to whole pixels, so 8.6 px becomes 8.
     */
    private val padding: Int

    var imageUrl: String? = null
        private set

    fun loadImage(imgUrl: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
        // Stored before the destroyed-Activity check, so the URL is kept even when no load starts.
        this.imageUrl = imgUrl
        context.let {
            // The check applies only when the context is itself an Activity. For any other context
            // the load always goes ahead.
            if (it is Activity && it.isDestroyed) {
                return
            }
        }
        val opt = RequestOptions().placeholder(placeholder).error(error)
        Glide.with(this).load(imgUrl).apply(opt).into(this)
    }

    fun setGif(@DrawableRes gif: Int) {
        Glide.with(context).load(gif).into(this)
    }

    /**
     * Updated only by setImageResource. setImageDrawable, loadImage and setGif leave the old
     * value.
     */
    var resourceId: Int = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.JImageView).apply {
            /**src 已有属性 */
            val drawable: Drawable? = getDrawable(R.styleable.JImageView_JSrc)
            preView = getBoolean(R.styleable.JImageView_JPreView, false)
            if (drawable != null) setImageDrawable(drawable)
            val select = getBoolean(R.styleable.JImageView_JSelect, false)
            if (select) isSelected = select
            /**自定义 属性*/
            padding = getDimension(R.styleable.JImageView_JPadding, 0f).toInt()
            // Set only when JPreView is true. Otherwise the view keeps any click listener it is
            // given later.
            if (preView) setOnClickListener(ClickHandler(this@JImageView, 7))
        }.recycle()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        this.resourceId = resId
    }

    //padding 放大处理
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // After the first pass the padding is no longer zero, so later calls do not grow the size
        // again. Any padding already set from XML stops JPadding entirely.
        if (paddingLeft == 0 && paddingTop == 0 && paddingRight == 0 && paddingBottom == 0) {
            if (padding != 0) {
                setPadding(padding, padding, padding, padding)
                // Only exact sizes grow. For example, a 40 px size with JPadding 8
                // becomes 56 px. MATCH_PARENT (-1) or WRAP_CONTENT (-2) are kept as they
                // are.
                if (params.width >= 0) params.width += padding * 2
                if (params.height >= 0) params.height += padding * 2
            }
        }
        super.setLayoutParams(params)
    }
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Dims whenever the view is pressed and clickable, with no attribute check.
        var dif = if (pressed && isClickable) 0.8f else 1f
        if (dif != alpha) alpha = dif
    }
}
