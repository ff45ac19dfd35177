/*
 * Builds the paged complaint search request from the fragment's current page, page size and
 * keyword, and returns the service's response untyped.
 */
package app.search

import com.talvalia.serve.ui.search.ComplaintSearchFragment
import app.network.ApiService

class ComplaintSearchFragmentLoader(private val fragment: ComplaintSearchFragment) {
    suspend fun load(): Any? {
        return ApiService.endpoints.service.searchComplaints(
            mapOf(
                "currentPage" to fragment.page.toString(),
                "pageSize" to fragment.pageSize.toString(),
                "title" to fragment.keyword.orEmpty(),
            )
        )
    }
}
