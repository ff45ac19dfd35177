package app.home.actions

import app.network.ApiService
import com.talvalia.serve.ui.home.NewsHomeFragment

/**
 * Only the news type id (the tab's "id" argument) varies between calls; top and isHot are null
 * and the title is empty.
 */
internal suspend fun NewsHomeFragment.newsLoad() =
    ApiService.endpoints.getNewsList(null, null, "", newsAdapterLazy.value as String, 1, 3)
