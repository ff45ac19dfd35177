/*
 * Fetches one news item's details from the API service, keyed by the activity's lazily read id.
 */
package news.ui

import app.network.ApiService
import com.talvalia.serve.ui.news.NewsDetailsActivity

internal class NewsDetailsLoadLambda(
  private val activity: NewsDetailsActivity,
) {

  suspend operator fun invoke() = ApiService.endpoints.service.getNewsDetail(
    activity.newsIdLazy.value as String
  )
}
