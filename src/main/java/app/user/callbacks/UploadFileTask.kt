/*
 * Uploads the file at the given local path as multipart through the API service and returns the
 * service result.
 */
package app.user.callbacks

import app.network.ApiClient
import app.upload.MultipartBuilder
import java.io.File

class UploadFileTask(val path: String) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ApiClient.service.uploadFile(MultipartBuilder.fromFile(File(path)))
    }

}
