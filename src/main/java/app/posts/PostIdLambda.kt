package app.posts

import app.network.ApiClient
import com.talvalia.serve.entity.PostsEntity

/**
 * A null id is sent as an empty string, so thumbPost always runs.
 */
suspend fun PostIdLambda(entity: PostsEntity) = ApiClient.service.thumbPost(entity.id ?: "")
