/*
 * Forwards touches from both listener interfaces to the fragment's lazy-binding action; the
 * int-argument variant drops its value and takes the same path.
 */
package app.base

import listener.FragmentEventListener
import listener.FragmentListener
import com.talvalia.lib.base.BaseFragment

class FragmentCallback(
    private val fragment: BaseFragment<*>
) : FragmentListener, FragmentEventListener {
    override fun onTouchEvent(value: Int) = onTouchEvent()

    override fun onTouchEvent() {
        fragment.doBindLazyAction()
    }
}
