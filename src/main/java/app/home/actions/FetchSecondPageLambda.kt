package app.home.actions

import app.network.ApiService

/**
 * First page of the news marked hot, for Home's scrolling hot-news banner.
 */
internal suspend fun fetchSecondPage() = ApiService.endpoints.getNewsList(null, 1, "", "", 1, 10)
