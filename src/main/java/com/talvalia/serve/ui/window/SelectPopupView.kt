/*
 * Builds its rows when k runs: an optional title, then one centered TextView per label, in a
 * vertical column inside a ScrollView that is added to s. Each row's click reports its own
 * position and label.
 */
package com.talvalia.serve.ui.window

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.lxj.xpopup.core.BottomPopupView

/**
 * A bottom list to pick one entry from: [title] above the [list] labels, [index0] marked as the
 * current choice (-1: none), each label with its icon from [iconList] if given. A pick goes to
 * [onSelect] with its position and label.
 */
class SelectPopupView(context: Context) : BottomPopupView(context) {
    var title: String? = null
    var list: Array<String> = emptyArray()
    var iconList: IntArray? = null
    var index0: Int = -1
    var onSelect: ((Int, String) -> Unit)? = null

    /**
     * Seven tenths of the value a_2.q gives for the context; longer lists scroll inside that
     * height.
     */
    override fun getMaxHeight() = (com.lxj.xpopup.util.a_2.q(context) * .7f).toInt()

    override fun k() {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        title?.let {
            column.addView(TextView(context).apply {
                text = it
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setPadding(0, CommonUtils.mmToPx(30), 0, CommonUtils.mmToPx(30))
            })
        }
        list.forEachIndexed { position, label ->
            column.addView(TextView(context).apply {
                text = label
                gravity = Gravity.CENTER
                // Only the row at index0 is selected and drawn blue; with -1, no row matches.
                isSelected = position == index0
                setTextColor(if (isSelected) Color.BLUE else Color.DKGRAY)
                // A shorter iconList leaves later labels without an icon instead of failing. The
                // icon sits on the start side.
                iconList?.getOrNull(position)?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
                setPadding(0, CommonUtils.mmToPx(28), 0, CommonUtils.mmToPx(28))
                setOnClickListener {
                    onSelect?.invoke(position, label)
                    // The choice is reported before the popup closes, and the popup closes only
                    // when its config asks for it.
                    if (getConfig().autoDismiss) dismiss()
                }
            })
        }
        s.addView(ScrollView(context).apply { addView(column) })
    }
}
