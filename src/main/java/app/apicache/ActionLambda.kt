package app.apicache

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.talvalia.serve.entity.ComplaintDetail
import com.talvalia.serve.ui.search.NewsSearchHistoryActivity

/**
 * Action picked by kind, on target with data. Kind 4 is the search button of Home's news-menu
 * dialog (target the dialog, data its root view): the dialog closes and news search opens. Kind 2
 * is the audio link of a complaint's detail (data the ComplaintDetail): its recording plays.
 */
class ActionLambda(private val kind: Int, private val target: Any?, private val data: Any?) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            2 -> MediaPlayer().apply {
                setDataSource(System.getProperty("serve.api.url", "http://portal.example:11110") + "/api/" + (data as ComplaintDetail).audioUrl)
                setOnPreparedListener { it.start() }
                setOnCompletionListener { it.release() }
                prepareAsync()
            }
            4 -> {
                (target as FullScreenDialog).dismiss()
                val context = (data as View).context
                context.startActivity(Intent(context, NewsSearchHistoryActivity::class.java))
            }
        }
    }
}
