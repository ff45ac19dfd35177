package app.base

import app.fragment.FragmentEventListener
import app.fragment.FragmentListener
import com.talvalia.lib.base.BaseFragment

class FragmentCallback(
    private val fragment: BaseFragment
) : FragmentListener, FragmentEventListener {
    override fun onEvent() {
        // Every event repeats the lazy bind.
        fragment.doBindLazyAction()
    }
}
