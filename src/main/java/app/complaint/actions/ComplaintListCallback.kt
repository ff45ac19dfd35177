/*
 * A no-argument callback for ComplaintListActivity that picks its action by mode. Mode 0 returns
 * the intent's "id" string extra, mode 1 finishes the activity, and any other mode opens
 * ComplaintSearchHistoryActivity.
 */
package app.complaint.actions

import android.content.Intent
import com.talvalia.serve.ui.complaint.ComplaintListActivity
import com.talvalia.serve.ui.search.ComplaintSearchHistoryActivity

class ComplaintListCallback(val activity: ComplaintListActivity, mode: Int) : () -> Any?{

    val mode = mode

    override fun invoke(): Any? {
        return when (mode){
            0->{
                activity.intent.getStringExtra("id")
            }
            else->{
                when (mode){
                    // finish() and startActivity() return Unit, so only mode 0 yields a value that
                    // callers can use.
                    1-> activity.finish()
                    else -> {
                        activity.startActivity(Intent(activity, ComplaintSearchHistoryActivity::class.java))
                    }
                }
            }
        }
    }
}
