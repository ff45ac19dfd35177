package news.ui

import com.talvalia.serve.ui.news.NewsDetailsActivity

// [kind] selects which intent extra to read; kind 2 closes the activity instead.
internal class NewsDetailsExtraLambda(
  private val activity: NewsDetailsActivity,
  private val kind: Int,
) : () -> Any? {

  override fun invoke(): Any? = when (kind) {
    0 -> activity.intent.getStringExtra("htmlData")
    // A missing id becomes an empty string, so this branch never returns null.
    1 -> activity.intent.getStringExtra("id") ?: ""
    2 -> {
      activity.finish()
      // Unit keeps this branch a value of the shared Any? result.
      Unit
    }
    3 -> activity.intent.getStringExtra("source")
    4 -> activity.intent.getStringExtra("time")
    else -> activity.intent.getStringExtra("title")
  }
}
