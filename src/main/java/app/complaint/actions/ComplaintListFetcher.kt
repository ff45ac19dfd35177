/*
 * Builds the query from the activity's current page, pageSize and typeId as strings, then calls
 * getComplaintList inside a coroutine.
 */
package app.complaint.actions

import app.network.ApiService
import com.talvalia.serve.ui.complaint.ComplaintListActivity

class ComplaintListFetcher(val activity: ComplaintListActivity) {

    suspend fun fetch() = ApiService.endpoints.service.getComplaintList(
        mapOf(
            "currentPage" to activity.page.toString(),
            "pageSize" to activity.pageSize.toString(),
            "typeIds" to activity.typeId
        )
    )
}
