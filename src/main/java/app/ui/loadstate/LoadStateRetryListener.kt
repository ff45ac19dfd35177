package app.ui.loadstate

import android.view.View
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter

/**
 * Passes clicks on the trailing load-state view to the adapter.
 */
class LoadStateRetryListener(
    private val adapter: DefaultTrailingLoadStateAdapter,
    private val viewType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) =
        when (viewType) {
            0 -> adapter.e()
            else -> adapter.e()
        }

}
