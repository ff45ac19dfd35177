/*
 * Searches complaints by the text now in ComplaintSearchActivity2's input box and returns the
 * untyped response. It always asks for page 1 and sends no page size.
 */
package app.search

import com.talvalia.serve.ui.search.ComplaintSearchActivity2
import app.network.ApiService
import app.platform.textString

class ComplaintSearchLoader(private val activity: ComplaintSearchActivity2) {
    suspend fun load(): Any? {
        val keyword = activity.binding.etText.textString()
        return ApiService.endpoints.service.searchComplaints(mapOf("currentPage" to "1", "title" to keyword))
    }
}
