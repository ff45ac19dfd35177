package news.ui

import app.network.ApiService
import com.talvalia.serve.ui.news.NewsFragment

internal class NewsFragmentLoadLambda(
  private val fragment: NewsFragment,
) {

  /**
   * page and pageSize go out as null, so paging rests on offset page3 and limit pageSize3.
   */
  suspend operator fun invoke() = ApiService.endpoints.service.getNewsList(
    page = null,
    pageSize = null,
    actionStatus = fragment.keyword,
    text = fragment.unusedLazy.value,
    offset = fragment.page3,
    limit = fragment.pageSize3
  )
}
