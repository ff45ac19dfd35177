/*
 * Open, plain View subclass with the three standard constructors and no behavior of its own.
 */
package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class JView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):View(context, attrs, defStyleAttr) {
}
