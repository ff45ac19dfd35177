/*
 * Binds each audio list item by widening its click area and attaching a MediaPickLambda of kind 1,
 * so that tapping the item opens the audio picker for the owning AudioView.
 */
package app.media

import android.content.Context
import app.adapter.BindingItemBinder
import app.ui.util.expandClickArea
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.AdapterAddAudioItemBinding
import com.talvalia.serve.ui.widget.AudioAdapter
import com.talvalia.serve.ui.widget.AudioView

class AudioItemBinder(
    private val audioView: AudioView,
    private val adapter: AudioAdapter,
    private val context: Context,
) : BindingItemBinder<ItemEntity, AdapterAddAudioItemBinding>() {

    override fun bind(holder: JVBHolder<AdapterAddAudioItemBinding>, position: Int, item: ItemEntity?) {
        // The cast throws if item is null.
        val entity: ItemEntity = item as ItemEntity
        holder.itemView.expandClickArea(
            0,
            MediaPickLambda(audioView, adapter, context)
        )
    }

}
