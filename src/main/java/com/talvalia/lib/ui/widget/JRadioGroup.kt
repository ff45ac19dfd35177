/*
 * A Group that, each time layout features are applied, selects the referenced view whose id
 * matches JDefaultSelectId and reports it through onSelected. This happens on the first run only.
 * On every run it also gives each referenced view a new ClickHandler.
 */
package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.click.ClickHandler
import com.talvalia.lib.ui.R

/**单选组：默认选中及统一点击处理*/
class JRadioGroup : JGroup {

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.JRadioGroup).apply {
            // -1 means no default, and applyLayoutFeatures then skips the selection step.
            defaultSelectId = getResourceId(R.styleable.JRadioGroup_JDefaultSelectId, -1)
            recycle()
        }
    }

    /**
     * Property initializers run before this constructor body, so the attribute value set there is
     * not overwritten by -1.
     */
    private var defaultSelectId: Int = -1
    /**
     * Once true, later layout passes never reset selection, even if the referenced views change.
     */
    private var setDefault = false
    var onSelected: (View) -> Unit = {}
    /**
     * onSelected must be assigned before the first pass to see the default. If no referenced view
     * has the default id, every view stays unselected, onSelected is not called, and setDefault
     * still turns true.
     */
    override fun applyLayoutFeatures() {
        super.applyLayoutFeatures()
        if (defaultSelectId != -1) {
            if (!setDefault) {
                //只在第一次设置默认选中
                getViews()?.forEach { v -> v?.isSelected = false }
                val selView = getViews()?.firstOrNull { v -> v?.id == defaultSelectId }
                selView?.apply {
                    isSelected = true
                    onSelected(this)
                }
                setDefault = true
            }
        }
        //统一设置点击处理
        getViews()?.forEach { v ->
            v?.setOnClickListener(ClickHandler(this, 8))
        }

    }
}
