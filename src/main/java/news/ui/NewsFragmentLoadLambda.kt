package news.ui

import app.network.ApiService
import com.talvalia.serve.ui.news.NewsFragment

internal class NewsFragmentLoadLambda(
  private val fragment: NewsFragment,
) {

  /**
   * Neither top nor hot is asked for: the fragment's tab (none when searching) and keyword pick
   * the news, at its page and pageSize.
   */
  suspend operator fun invoke() = ApiService.endpoints.service.getNewsList(
    top = null,
    isHot = null,
    title = fragment.keyword ?: "",
    newstypeId = fragment.uiActionLazy.value as String? ?: "",
    currentPage = fragment.page,
    pageSize = fragment.pageSize
  )
}
