/*
 * Wraps one file as a multipart form upload for OkHttp.
 */
package app.upload

import android.webkit.MimeTypeMap
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Builds the body of an upload.
 */
object MultipartBuilder {
    /**
     * A multipart form with the file as its one part, "file", under the file's own name; the type
     * follows the file name's extension.
     */
    fun fromFile(file: File): RequestBody {
        // extension is the text after the last dot, lowered because MimeTypeMap's keys are lower
        // case, so PHOTO.JPG gives image/jpeg; an unknown or missing extension gives null and the
        // part falls back to application/octet-stream.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody((type ?: "application/octet-stream").toMediaTypeOrNull()))
            .build()
    }
}
