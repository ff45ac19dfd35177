package app.posts

import app.network.ApiClient
import com.talvalia.serve.entity.PostsEntity

/**
 * A null id is sent as an empty string, so cancelPostThumb still runs.
 */
suspend fun PostIdFetchLambda(entity: PostsEntity) = ApiClient.service.cancelPostThumb(entity.id ?: "")
