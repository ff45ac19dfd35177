/*
 * Wraps the file at the given path as a multipart body and uploads it, returning the result.
 */
package app.user.callbacks

import app.network.ApiService
import app.upload.MultipartBuilder
import java.io.File

suspend fun uploadAvatar(str: String?): Any? {
    val body = MultipartBuilder.fromFile(File(str))
    val result = ApiService.endpoints.service.uploadFile(body)
    return result
}
