package app.posts

import app.network.ApiClient
import com.talvalia.serve.entity.PostsEntity

/**
 * A null id is sent as an empty string, so fetchPost still runs.
 */
suspend fun PostIdFetchLambda(entity: PostsEntity) = ApiClient.service.fetchPost(entity.id ?: "")
