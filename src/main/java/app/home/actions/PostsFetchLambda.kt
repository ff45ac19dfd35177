/*
 * Suspends while requesting the topic list with fixed arguments 1 and 100.
 */
package app.home.actions

import app.network.ApiService

internal suspend fun postsFetch() = ApiService.endpoints.getTopicList(1, 100)
