/*
 * Click listener that asks the trailing load-state adapter to retry a failed load; every viewType
 * value triggers the same invokeFailRetry call.
 */
package app.ui.loadstate

import android.view.View
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

class LoadStateRetryListener(
    private val adapter: TrailingLoadStateAdapter<*>,
    private val viewType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) =
        when (viewType) {
            0 -> adapter.invokeFailRetry()
            else -> adapter.invokeFailRetry()
        }

}
