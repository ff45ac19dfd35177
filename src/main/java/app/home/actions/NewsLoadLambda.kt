package app.home.actions

import app.network.ApiService
import com.talvalia.serve.ui.home.NewsHomeFragment

/**
 * Only keyword varies between calls; the three leading arguments are always null.
 */
internal suspend fun NewsHomeFragment.newsLoad() =
    ApiService.endpoints.getNewsList(null, null, "", keyword, 1, 3)
