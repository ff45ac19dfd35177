package app.home.actions

import app.network.ApiService

/**
 * The pinned posts that Home's recommendation banner shows.
 */
internal suspend fun fetchData() = ApiService.endpoints.getTopPosts()
