/*
 * Creates a new HomePageAdapter on every call, bound to the fragment's child fragment manager and
 * lifecycle rather than to the activity's.
 */
package app.home.actions

import com.talvalia.serve.ui.adapter.HomePageAdapter
import com.talvalia.serve.ui.home.HomeFragment

/**
 * Builds the adapter of Home's news pager (kind 1, the only one Home asks for). The pages are
 * children of the fragment and live with its lifecycle.
 */
class HomeFragmentProvider(private val fragment: HomeFragment, kind: Int) : () -> Any {
    override fun invoke(): Any = HomePageAdapter(fragment.childFragmentManager, fragment.lifecycle)
}
