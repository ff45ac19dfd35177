package app.search

import app.network.ApiService
import com.talvalia.serve.ui.search.PostsSearchFragment

suspend fun PostsSearchFragment.FetchPostsSuspend(): Any? {
    // Reads the fragment's keyword, page and pageSize when called, not when the request is built.
    return ApiService.endpoints.service.getPostList(keyword.orEmpty(), null, null, 1, page, pageSize)
}
