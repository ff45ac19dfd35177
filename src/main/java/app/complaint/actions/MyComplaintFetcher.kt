package app.complaint.actions

import app.network.ApiService
import com.talvalia.serve.ui.complaint.MyComplaintFragment

class MyComplaintFetcher( val fragment: MyComplaintFragment) {

    /**
     * state comes from listAdapter.value, and page3 is sent as a string.
     */
    suspend fun fetch() = ApiService.endpoints.service.getComplaintList(mapOf("currentPage" to fragment.page3.toString(),"state" to fragment.listAdapter.value))
}
