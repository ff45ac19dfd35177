/*
 * Uploads a picked LocalMedia item from its availablePath, the same way UploadFileTask uploads a
 * path, and returns the service result.
 */
package app.user.callbacks

import app.network.ApiClient
import app.upload.MultipartBuilder
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class UploadMediaTask(val media: LocalMedia) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ApiClient.service.uploadFile(MultipartBuilder.fromFile(File(media.availablePath)))
    }

}
