/*
 * Fetches the list of news types from the API service, taking no input.
 */
package news.ui

import app.network.ApiService

internal class NewsSuspendLambda {

  suspend operator fun invoke() = ApiService.endpoints.service.getNewsTypeList()
}
