package app.posts

import app.network.ApiClient
import com.talvalia.serve.entity.PostsEntity

/**
 * A null uid becomes an empty string, and the sendSmsCode call is the same as in PostUidLambda.
 */
suspend fun PostUidRefreshLambda(entity: PostsEntity) = ApiClient.service.sendSmsCode(entity.uid ?: "")
