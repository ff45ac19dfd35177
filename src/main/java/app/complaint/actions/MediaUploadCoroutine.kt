package app.complaint.actions

import app.network.ApiService
import com.luck.picture.lib.entity.LocalMedia
import app.upload.MultipartBuilder
import java.io.File

/**
 * Wraps the file at media.realPath in a multipart body and uploads it.
 */
suspend fun uploadMedia(media: LocalMedia) =
    ApiService.endpoints.service.uploadFile(MultipartBuilder.fromFile(File(media.realPath)))
