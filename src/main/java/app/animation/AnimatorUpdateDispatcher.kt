/*
 * Routes each ValueAnimator frame to one of five targets chosen by the integer kind fixed at
 * construction. Each frame casts the stored target to the type its kind expects and writes either
 * the animator's value or its fraction into it.
 */
package app.animation

import android.animation.ValueAnimator
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import com.google.android.material.internal.f_2
import com.google.android.material.textfield.h_2
import com.talvalia.lib.ui.widget.MoreStyleImageView

class AnimatorUpdateDispatcher(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any kind outside 0 to 3 falls to the image view branch. A target whose type does not
        // match its kind throws ClassCastException on the first frame.
        when (kind) {
            0 -> {
                val overlay = target as FadeOverlay
                val progress = animation.animatedValue as Float
                // Progress is expected in 0..1 to fill the 0..255 alpha range, and toInt
                // truncates, so a progress of 0.5 gives 127.
                overlay.fadeTarget.alpha = (255.0f * progress).toInt()
                overlay.fadeProgress = progress
            }

            1 -> {
                val component = target as DrawerArrowDrawable
                // Kinds 1 and 2 use animatedFraction, so the animator's own value range does not
                // matter to them.
                component.progress = animation.animatedFraction
            }

            2 -> {
                val host = target as f_2
                host.a(animation.animatedFraction)
            }

            3 -> {
                val indicator = target as h_2
                indicator.d.alpha = animation.animatedValue as Float
            }

            else -> {
                val imageView = target as MoreStyleImageView
                imageView.animProgress = animation.animatedValue as Float
                // Schedules a redraw on the next frame so the new progress is drawn.
                imageView.postInvalidateOnAnimation()
            }
        }
    }

}
