/*
 * Declares how a retriever gets its data source from an untyped data object.
 */
package videodecoder

import android.media.MediaMetadataRetriever

/** Points a MediaMetadataRetriever at the video held by data. */
interface MediaInitializer {
    fun initialize(retriever: MediaMetadataRetriever, data: Any)
}
