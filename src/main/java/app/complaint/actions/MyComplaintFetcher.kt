package app.complaint.actions

import app.network.ApiService
import com.talvalia.serve.ui.complaint.MyComplaintFragment

class MyComplaintFetcher( val fragment: MyComplaintFragment) {

    /**
     * state comes from listAdapter.value, and page is sent as a string.
     */
    suspend fun fetch() = ApiService.endpoints.service.getComplaintList(mapOf("currentPage" to fragment.page.toString(),"state" to fragment.listAdapter.value as String))
}
