package news.ui

import android.content.Intent
import com.talvalia.serve.ui.adapter.NewsPageAdapter
import com.talvalia.serve.ui.news.NewsListActivity
import com.talvalia.serve.ui.search.NewsSearchHistoryActivity

// [kind] 0 reads the "id" extra, 1 closes the activity, 2 opens the search history,
// anything else builds the page adapter.
internal class NewsListLambda(
  private val activity: NewsListActivity,
  private val kind: Int,
) : () -> Any? {

  override fun invoke(): Any? = when (kind) {
    // A missing id becomes an empty string, so callers always receive a non-null id.
    0 -> activity.intent.getStringExtra("id") ?: ""
    1 -> {
      when (kind) {
        1 -> activity.finish()
        else -> activity.startActivity(Intent(activity, NewsSearchHistoryActivity::class.java))
      }
    }
    // With kind 2 the inner when reaches else and opens NewsSearchHistoryActivity.
    2 -> {
      when (kind) {
        1 -> activity.finish()
        else -> activity.startActivity(Intent(activity, NewsSearchHistoryActivity::class.java))
      }
    }
    else -> NewsPageAdapter(activity.supportFragmentManager, activity.lifecycle)
  }
}
