/*
 * Opens a full-screen media preview for the images attached to a comment or post, starting at the
 * tapped index. kind picks the adapter type the stored adapter is cast to, and whether item is
 * read as a CommentEntity (kinds 0, 3 and else) or a PostsEntity (kinds 1 and 2). Each branch
 * builds a PictureSelector preview with the engine, registers a PreviewEventHandler carrying the
 * branch's kind and adapter, turns the entity's media paths into LocalMedia under the server /api
 * base, and launches it.
 */
package app.adapter2

import android.os.Parcelable
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.adapter.PostsCommentAdapter
import com.talvalia.serve.ui.adapter.PostsDetailsHeaderAdapter
import com.talvalia.serve.ui.adapter.PostsListAdapter
import com.talvalia.serve.ui.adapter.ReplyDetailsAdapter
import com.talvalia.serve.ui.adapter.ReplyDetailsHeaderAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.PictureSelector
import imageloader.DefaultPictureEngine

class MediaPreviewLambda(
    @JvmField val adapter: JRBindingAdapter<*, *>,
    @JvmField val item: Parcelable, //  CommentEntity, PostsEntity
    @JvmField val kind: Int
) : Function2<Any?, Int, Unit> {

    override fun invoke(value: Any?, index: Int) {
        // A new engine is made on every tap and is not kept between invocations.
        val imageEngine = DefaultPictureEngine()
        when (kind) {
            ADAPTER_KIND_POST_COMMENTS -> {
                (adapter as PostsCommentAdapter).let {
                    val builder = PictureSelector.create(it.context).openPreview()
                    builder.setImageEngine(imageEngine)
                    // The handler receives the same kind number and the adapter as cast for this
                    // branch.
                    builder.setExternalPreviewEventListener(PreviewEventHandler(0, it))
                    // A null media list becomes empty, so the preview opens with no entries
                    // instead of failing here. Example: media ["p/a.jpg", "p/b.jpg"] with index 1
                    // yields two URLs under base/api/ and opens on the second.
                    val media = (item as CommentEntity).media ?: emptyList()
                    val list = media.map { path ->
                        LocalMedia.generateLocalMedia(it.context, "${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$path")
                    }
                    // startActivityPreview takes an ArrayList, so the mapped list is wrapped in
                    // one; index is the tapped position within it.
                    builder.startActivityPreview(index, false, ArrayList(list))
                }
            }
            ADAPTER_KIND_POST_HEADER -> {
                (adapter as PostsDetailsHeaderAdapter).let {
                    val builder = PictureSelector.create(it.context).openPreview()
                    builder.setImageEngine(imageEngine)
                    builder.setExternalPreviewEventListener(PreviewEventHandler(1, it))
                    val media = (item as PostsEntity).media ?: emptyList()
                    val list = media.map { path ->
                        LocalMedia.generateLocalMedia(it.context, "${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$path")
                    }
                    builder.startActivityPreview(index, false, ArrayList(list))
                }
            }
            // Kinds 2 and 3 are written as literals and match POSTS_LIST and REPLIES in
            // ImageLoaderLambda's numbering.
            2 -> {
                (adapter as PostsListAdapter).let {
                    val builder = PictureSelector.create(it.context).openPreview()
                    builder.setImageEngine(imageEngine)
                    builder.setExternalPreviewEventListener(PreviewEventHandler(2, it))
                    val media = (item as PostsEntity).media ?: emptyList()
                    val list = media.map { path ->
                        LocalMedia.generateLocalMedia(it.context, "${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$path")
                    }
                    builder.startActivityPreview(index, false, ArrayList(list))
                }
            }
            3 -> {
                (adapter as ReplyDetailsAdapter).let {
                    val builder = PictureSelector.create(it.context).openPreview()
                    builder.setImageEngine(imageEngine)
                    builder.setExternalPreviewEventListener(PreviewEventHandler(3, it))
                    val media = (item as CommentEntity).media ?: emptyList()
                    val list = media.map { path ->
                        LocalMedia.generateLocalMedia(it.context, "${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$path")
                    }
                    builder.startActivityPreview(index, false, ArrayList(list))
                }
            }
            else -> {
                (adapter as ReplyDetailsHeaderAdapter).let {
                    // Kind 4 and any value outside 0 to 3 land here, so the adapter must then be a
                    // ReplyDetailsHeaderAdapter or the cast above throws ClassCastException.
                    val builder = PictureSelector.create(it.context).openPreview()
                    builder.setImageEngine(imageEngine)
                    builder.setExternalPreviewEventListener(PreviewEventHandler(4, it))
                    val media = (item as CommentEntity).media ?: emptyList()
                    val list = media.map { path ->
                        LocalMedia.generateLocalMedia(it.context, "${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$path")
                    }
                    builder.startActivityPreview(index, false, ArrayList(list))
                }
            }
        }
    }

    /**
     * Only kinds 0 and 1 have named constants here, with the same values as ImageLoaderLambda's
     * POST_COMMENTS and POST_HEADER.
     */
    companion object {

        private const val ADAPTER_KIND_POST_COMMENTS = 0

        private const val ADAPTER_KIND_POST_HEADER = 1
    }
}
