/*
 * Extends the sliding tab layout to paint one shared background shape behind each tab title and to
 * restyle the parent's indicator before drawing. onDraw walks the tab views, sets the background
 * drawable's bounds for each tab and draws it. It then reads the indicator through reflection,
 * recolours it by the chosen style and draws it before the parent's own drawing runs.
 */
package com.talvalia.serve.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.get
import app.platform.PlatformUtils
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.AppHelper
import com.flyco.tablayout.SlidingTabLayout2
import com.talvalia.serve.R

class MySlidingTabLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SlidingTabLayout2(context, attrs) {

    private var indicatorDrawableStyle = INDICATOR_STYLE_GRADIENT
    private val tabBackground = AppHelper.drawable(R.drawable.shape_tab_bg)

    companion object {
        const val INDICATOR_STYLE_GRADIENT = 0
        const val INDICATOR_STYLE_ONE_CLOSE = 1
    }

    /**
     * Only stores the value; no redraw is requested, so the change shows on the next onDraw.
     */
    fun setIndicatorDrawableStyle(indicatorDrawableStyle: Int) {
        this.indicatorDrawableStyle = indicatorDrawableStyle
    }

    override fun onDraw(canvas: Canvas) {
        // Assumes child 0 is the container that holds one view per tab.
        val tabsContainer = this[0] as ViewGroup
        tabsContainer.children.forEach {
            val titleView =
                it.findViewById<TextView>(com.flyco.tablayout.R.id.tv_tab_title)
            // Horizontal bounds run from the tab's x plus the left indicator margin to x plus the
            // title width minus the right margin; for example, x 100, title width 80 and margins
            // of 10 give 110 to 170.
            tabBackground.setBounds(
                (it.x).toInt() + indicatorMarginLeft.toInt(), 0,
                titleView.width + (it.x).toInt() - indicatorMarginRight.toInt(),
                titleView.height
            )
            tabBackground.draw(canvas)
        }
        // the indicator drawable is read from the parent class by reflection
        val indicatorReflect = ReflectUtils.reflect(this)
        val indicator: Any? = try {
            indicatorReflect.field("mIndicatorDrawable").get<Any?>()
        } catch (e: IllegalAccessException) {
            throw ReflectUtils.ReflectException(e)
        }
        // The cast fails if the field is null or is not a GradientDrawable.
        val drawable = indicator as GradientDrawable
        // Any other style value leaves the indicator's colours as they were.
        when (indicatorDrawableStyle) {
            INDICATOR_STYLE_GRADIENT -> {
                drawable.apply {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    colors = intArrayOf(0xff7cd1fa.toInt(), 0xff207dfd.toInt())
                }
            }

            INDICATOR_STYLE_ONE_CLOSE -> {
                drawable.setColor(
                    ContextCompat.getColor(
                        PlatformUtils.getApp(),
                        R.color.theme
                    )
                )

            }

        }
        drawable.draw(canvas)
        super.onDraw(canvas)
    }

}
