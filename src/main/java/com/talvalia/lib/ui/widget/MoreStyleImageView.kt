/*
 * Adds one animated value to JImageView. Setting animProgress only stores it, so the setter itself
 * does not redraw the view.
 */
package com.talvalia.lib.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The JImageView of avatars, covers and photos; animProgress is the value an animator
 * (AnimatorUpdateDispatcher) steps it through.
 */
open class MoreStyleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STATE
) : JImageView(context, attrs, defStyleAttr) {
    var animProgress: Float = 0f
}
