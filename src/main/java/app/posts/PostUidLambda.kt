/*
 * Calls sendSmsCode with the post's uid, or an empty string if null.
 */
package app.posts

import app.network.ApiClient
import com.talvalia.serve.entity.PostsEntity

suspend fun PostUidLambda(entity: PostsEntity) = ApiClient.service.sendSmsCode(entity.uid ?: "")
