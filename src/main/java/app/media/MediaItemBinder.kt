/*
 * Binds rows of a photo grid or an audio list, choosing layout and behaviour by viewType. The
 * audio constructor fixes viewType 3 with the audio layout. The photo constructor derives the
 * binding class from the viewType it is given, and bind branches on that same value.
 */
package app.media

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.talvalia.lib.ui.adapter.JMultiItemAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.lib.ui.widget.JRecyclerView
import com.talvalia.serve.databinding.AdapterAddPhotoItemBinding
import com.talvalia.serve.databinding.AdapterAudioItemBinding
import com.talvalia.serve.databinding.AdapterPhotoItemBinding
import com.talvalia.serve.databinding.AdapterVideoItemBinding
import com.talvalia.serve.ui.widget.AudioView
import com.talvalia.serve.ui.widget.AudioAdapter
import com.talvalia.serve.ui.widget.PhotoView
import com.talvalia.serve.ui.widget.PhotoAdapter
import app.adapter2.BaseBindingItemBinder
import app.ui.util.expandClickArea

class MediaItemBinder private constructor(
    val viewType: Int,
    private val recyclerView: JRecyclerView,
    private val adapter: JMultiItemAdapter<ItemEntity>,
    private val context: Context,
    val bindingClass: Class<*>,
) : BaseBindingItemBinder() {

    /** 音频类型 */
    constructor(
        recyclerView: AudioView,
        adapter: AudioAdapter,
        context: Context
    ) : this(3, recyclerView, adapter, context, AdapterAudioItemBinding::class.java)

    /** 照片/视频/添加照片 类型 */
    constructor(
        recyclerView: PhotoView,
        adapter: PhotoAdapter,
        context: Context,
        viewType: Int
    ) : this(
        viewType,
        recyclerView,
        adapter,
        context,
        when (viewType) {
            // In the photo constructor, 1 gives the video layout, 2 the add-photo tile, and any
            // other value, such as 0, the plain photo layout.
            1 -> AdapterVideoItemBinding::class.java
            2 -> AdapterAddPhotoItemBinding::class.java
            else -> AdapterPhotoItemBinding::class.java
        }
    )


    @SuppressLint("SetTextI18n")
    fun bind(holder: JVBHolder<*>, position: Int, item: ItemEntity) {
        // The branch must match bindingClass, since each branch casts holder.binding and
        // recyclerView to the types its constructor supplied.
        when (viewType) {
            0 -> {
                // A null url returns before anything is bound, leaving the row's previous image
                // and listeners in place.
                val url = item.url ?: return
                val binding = holder.binding as AdapterPhotoItemBinding
                Glide.with(binding.img).load(url).into(binding.img)
                // Delete shows only in edit mode. This is read at bind time, so toggling edit mode
                // needs a rebind to update visible rows.
                binding.delete.isVisible = (recyclerView as PhotoView).editMode
                binding.delete.expandClickArea(0, PhotoClickLambda(adapter as PhotoAdapter, holder, recyclerView, 0))
                // The whole row gets a MediaSelectLambda with the bound position; the trailing 0
                // here becomes 1 for video and 2 for audio.
                holder.itemView.expandClickArea(0, MediaSelectLambda(adapter, context, position, recyclerView, 0))
            }
            1 -> {
                val url = item.url ?: return
                val binding = holder.binding as AdapterVideoItemBinding
                Glide.with(binding.img).load(url).into(binding.img)
                binding.delete.isVisible = (recyclerView as PhotoView).editMode
                binding.delete.expandClickArea(0, PhotoClickLambda(adapter as PhotoAdapter, holder, recyclerView, 1))
                holder.itemView.expandClickArea(0, MediaSelectLambda(adapter, context, position, recyclerView, 1))
            }
            2 -> {
                // The add-photo tile has no url or delete button; only its row click is wired, to
                // a MediaPickLambda.
                holder.itemView.expandClickArea(0, MediaPickLambda(recyclerView as PhotoView, adapter as PhotoAdapter, 2, context))
            }
            else -> {
                val url = item.url ?: return
                // The url is treated as a local file path; !! throws if FileUtils cannot make a
                // File from it.
                FileUtils.getFileByPath(url)!!.let {
                    val binding = holder.binding as AdapterAudioItemBinding
                    binding.fileName.text = it.name
                    binding.fileSize.text = ConvertUtils.byte2FitMemorySize(it.length())
                    binding.delete.isVisible = (recyclerView as AudioView).isEditMode
                    binding.delete.expandClickArea(0, MediaPickLambda(adapter as AudioAdapter, holder, 0, recyclerView))
                    holder.itemView.expandClickArea(0, MediaSelectLambda(adapter, context, position, recyclerView, 2))
                }
            }
        }
    }

}
