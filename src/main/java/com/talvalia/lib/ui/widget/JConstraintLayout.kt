package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.talvalia.lib.ui.R

/**
 * With JRadio, the children act as a single-choice group. With JAutoPress, pressing dims the
 * layout.
 */
class JConstraintLayout : ConstraintLayout {
    private val radio: Boolean
    var onChildSelectedCallback: ((idx: Int) -> Unit)? = null
    private val autoPress: Boolean

    constructor(ctx: Context) : this(ctx, null)

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    /**
     * Only this constructor reads attributes; the others delegate to it.
     */
    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : super(ctx, attrs, defStyle) {
        val tray = ctx.obtainStyledAttributes(attrs, R.styleable.JConstraintLayout)
        radio = tray.getBoolean(R.styleable.JConstraintLayout_JRadio, false)
        autoPress = tray.getBoolean(R.styleable.JConstraintLayout_JAutoPress, false)
        tray.recycle()
    }

    /**
     * Listeners are rebound on every child change so each one captures its current index.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (radio) {
            bindChildClickListeners()
        }
    }

    fun bindChildClickListeners() {
        for (i in 0 until childCount) {
            // Replaces any click listener the child already had.
            getChildAt(i).setOnClickListener {
                // Select only the clicked child and report its index
                for (j in 0 until childCount) {
                    getChildAt(j).isSelected = j == i
                }
                onChildSelectedCallback?.invoke(i)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (radio) {
            bindChildClickListeners()
        }
    }

    override fun removeView(view: View) {
        super.removeView(view)
        if (radio) {
            bindChildClickListeners()
        }
    }

    override fun removeViewAt(index: Int) {
        super.removeViewAt(index)
        if (radio) {
            bindChildClickListeners()
        }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // While pressed and clickable the layout goes to 0.8 alpha, otherwise back to 1.0. Alpha
        // is written only when it differs.
        val targetAlpha = if (pressed && isClickable) 0.8f else 1.0f
        if (autoPress && targetAlpha != alpha) {
            alpha = targetAlpha
        }
    }
}
