package app.complaint.actions

import app.network.ApiService
import com.talvalia.serve.ui.complaint.ComplaintDetailActivity

/**
 * Reads complaintId's current value each time this is called.
 */
suspend fun fetchComplaintDetail(activity: ComplaintDetailActivity) =
    ApiService.service.api.getComplaintDetail(activity.complaintId.value)
