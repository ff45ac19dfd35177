/*
 * Reacts to LiveData changes without reading the value: mode 0 refreshes the home fragment's fast
 * recycler, and any other mode makes a PostsDetailsActivity reload its current pages and then
 * fetch its details again.
 */
package app.home.actions

import androidx.lifecycle.Observer
import com.talvalia.serve.ui.home.HomeFragment
import com.talvalia.serve.ui.posts.PostsDetailsActivity

class LiveDataObserver(val fragment: Any, val mode:Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(mode)
        {
            0->{
                ((fragment as HomeFragment).refreshFastRecycler())
            }

            else->{
                (fragment as PostsDetailsActivity).let {
                    it.reloadCurrentPages()
                    it.fetchDetails()
                }
            }
        }
    }
}
