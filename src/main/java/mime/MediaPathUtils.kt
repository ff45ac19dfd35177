/*
 * Maps upper-case file extensions to MimeType entries and tells video paths apart by extension.
 * isVideo takes the text after the last dot, upper-cases it and looks up its type number. Only
 * numbers 21 to 30 count as video.
 */
package mime

import java.util.Locale

/** Media types by file extension (upper case, as Android's own media file table numbers them). */
object MediaPathUtils {
    /**
     * Aliases share a number: MID and MIDI both map to 11, 3GP and 3GPP to 23, and JPG and JPEG to
     * 31.
     */
    val fileTypeMap: Map<String, MimeType> = mapOf(
        "MP3" to MimeType(1, "audio/mpeg"), "M4A" to MimeType(2, "audio/mp4"),
        "WAV" to MimeType(3, "audio/x-wav"), "AMR" to MimeType(4, "audio/amr"),
        "AWB" to MimeType(5, "audio/amr-wb"), "WMA" to MimeType(6, "audio/x-ms-wma"),
        "OGG" to MimeType(7, "application/ogg"), "AAC" to MimeType(8, "audio/aac"),
        "MKA" to MimeType(9, "audio/x-matroska"), "FLAC" to MimeType(10, "audio/flac"),
        "MID" to MimeType(11, "audio/midi"), "MIDI" to MimeType(11, "audio/midi"),
        "SMF" to MimeType(12, "audio/sp-midi"), "IMY" to MimeType(13, "audio/imelody"),
        "MP4" to MimeType(21, "video/mp4"), "M4V" to MimeType(22, "video/mp4"),
        "3GP" to MimeType(23, "video/3gpp"), "3GPP" to MimeType(23, "video/3gpp"),
        "3G2" to MimeType(24, "video/3gpp2"), "WMV" to MimeType(25, "video/x-ms-wmv"),
        "ASF" to MimeType(26, "video/x-ms-asf"), "MKV" to MimeType(27, "video/x-matroska"),
        "TS" to MimeType(28, "video/mp2ts"), "AVI" to MimeType(29, "video/avi"),
        "WEBM" to MimeType(30, "video/webm"),
        "JPG" to MimeType(31, "image/jpeg"), "JPEG" to MimeType(31, "image/jpeg"),
        "GIF" to MimeType(32, "image/gif"), "PNG" to MimeType(33, "image/png"),
        "BMP" to MimeType(34, "image/x-ms-bmp"), "WBMP" to MimeType(35, "image/vnd.wap.wbmp"),
        "WEBP" to MimeType(36, "image/webp"),
    )

    /** Whether the path (or url) ends in a video extension. */
    fun isVideo(path: String?): Boolean {
        // A null path falls through the elvis to -1, the same value as a path without a dot, so
        // both return false.
        val dot = path?.lastIndexOf('.') ?: -1
        if (dot < 0) return false
        // For example "clip.Mp4" becomes "MP4", which maps to 21 and returns true. An unknown
        // extension gives null, and null in 21..30 is false. In "a/b.c/d" the text after the dot
        // is "c/d", which matches nothing.
        return fileTypeMap[path!!.substring(dot + 1).uppercase(Locale.getDefault())]?.fileType in 21..30
    }
}
