/*
 * Wraps one file as a multipart body and sends it to the upload endpoint, returning the raw
 * response.
 */
package app.account

import app.network.ApiService
import app.upload.MultipartBuilder
import java.io.File

class FileUploadLambda(private val file: File) {
    suspend operator fun invoke(): Any? {
        val file = MultipartBuilder.fromFile(file)
        return ApiService.endpoints.uploadFile(file)
    }
}
