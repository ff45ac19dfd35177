package app.search

import app.network.ApiService
import com.talvalia.serve.ui.search.PostsSearchFragment

suspend fun PostsSearchFragment.PostUserSuspend(position: Int): Any? {
    // Uses the item's uid, not its id. A null uid is sent as an empty string.
    return ApiService.endpoints.service.sendSmsCode(adapter.items[position].uid.orEmpty())
}
