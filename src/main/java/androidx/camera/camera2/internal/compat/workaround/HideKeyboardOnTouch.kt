/*
 * Only kind 14 does anything. For that kind, target must be an Activity, or the cast throws.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils
import listener.FragmentListener

/**
 * Touch listener picked by [kind]. Kind 14, set by BaseActivity on its content: a touch on the
 * screen's free area hides the soft keyboard.
 */
class HideKeyboardOnTouch(private val target: Any, private val kind: Int) : FragmentListener {
    override fun onTouchEvent() {
        when (kind) {
            14 -> KeyboardUtils.hideSoftInput(target as Activity)
        }
    }
}
