package app.search

import app.network.ApiService
import com.talvalia.serve.ui.search.PostsSearchFragment

suspend fun PostsSearchFragment.PostDetailSuspend(position: Int): Any? {
    // Throws if position is outside the adapter's items. A null id is sent as an empty string.
    return ApiService.endpoints.service.cancelPostThumb(adapter.items[position].id.orEmpty())
}
