/*
 * Holds the loading style and result view for one load, and restartLoading cancels that load's job
 * and hides the loading indicator on the main thread.
 */
package app.loading

import androidx.lifecycle.coroutineScope
import app.apicache.DialogStyle
import app.result.ResultView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadingController(
    val loadingMode: DialogStyle,
    val view: ResultView,
) {
    /**
     * Must be assigned before restartLoading runs, or it throws.
     */
    lateinit var loadingJob: Job

    fun restartLoading() {
        loadingJob.cancel(null)
        view.lifecycle2.coroutineScope.launch(Dispatchers.Main) {
            view.hideLoading()
        }
    }
}
