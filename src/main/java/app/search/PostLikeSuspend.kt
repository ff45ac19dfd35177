package app.search

import app.network.ApiService
import com.talvalia.serve.ui.search.PostsSearchFragment

suspend fun PostsSearchFragment.PostLikeSuspend(position: Int): Any? {
    // Throws if position is outside the adapter's items. A null id is sent as an empty string.
    return ApiService.endpoints.service.thumbPost(adapter.items[position].id.orEmpty())
}
