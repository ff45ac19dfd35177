package mime

/** A media file type: its number (audio 1-13, video 21-30, image 31-36) and MIME type. */
class MimeType(val fileType: Int, val mimeType: String)
