/*
 * Requests the detail of the complaint whose id is held in activity.complaintId.
 */
package app.complaint.actions

import app.network.ApiService
import com.talvalia.serve.ui.complaint.ComplaintDetailActivity

suspend fun fetchComplaintDetail(activity: ComplaintDetailActivity) =
    ApiService.endpoints.service.getComplaintDetail(activity.complaintId.value)
