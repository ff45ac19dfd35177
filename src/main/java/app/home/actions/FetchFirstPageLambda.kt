package app.home.actions

import app.network.ApiService

/**
 * First page of the news marked top, for Home's main banner.
 */
internal suspend fun fetchFirstPage() = ApiService.endpoints.getNewsList(1, null, "", "", 1, 10)
