/*
 * One function object serves several handlers, picked by kind: kinds 0 to 2 treat the argument as
 * a clicked View, and any other kind treats it as a Throwable. Kind 0 removes an audio item and
 * asks the AudioView to re-check its items, kind 1 opens the audio picker, and kind 2 opens a
 * picker for all media types. The four stored fields change meaning with kind, so each branch
 * casts them to the types it expects. The file-level suppressions let it call internal
 * kotlinx.coroutines functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.media

import android.app.Activity
import android.content.Context
import android.view.View
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.ui.widget.AudioAdapter
import com.talvalia.serve.ui.widget.AudioView
import com.talvalia.serve.ui.widget.PhotoAdapter
import com.talvalia.serve.ui.widget.PhotoView
import com.luck.picture.lib.config.SelectMimeType
import imageloader.MediaPickerConfig
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import pictureselector.PictureHelper
import kotlin.coroutines.CoroutineContext

class MediaPickLambda : (Any) -> Unit {
    private val adapter: Any
    private val owner: Any
    private val kind: Int
    private val context: Any

    /**
     * Audio-pick constructor, which fixes kind at 1 and stores the view as owner.
     */
    constructor(
        audioView: AudioView,
        adapter: AudioAdapter,
        context: Context,
    ) {
        this.kind = 1
        this.adapter = adapter
        this.context = context
        this.owner = audioView
    }

    /**
     * General constructor; each argument must have the type that the chosen kind later casts it
     * to.
     */
    constructor(
        adapter: Any,
        context: Any,
        kind: Int,
        owner: Any,
    ) {
        this.kind = kind
        this.adapter = adapter
        this.context = context
        this.owner = owner
    }

    override fun invoke(p1: Any) {
        when (kind) {
            0, 1, 2 -> onClick(p1 as View)
            else -> {
                // Hands the undelivered element to its handler and reports a failure to the context.
                val throwable = p1 as Throwable
                @Suppress("UNCHECKED_CAST")
                val handler = adapter as (Any?) -> Unit
                val coroutineContext = owner as CoroutineContext
                // Any non-null exception returned by the handler call is reported through
                // handleCoroutineException on the stored context.
                handler.callUndeliveredElementCatchingException(context, null)?.let {
                    handleCoroutineException(coroutineContext, it)
                }
            }
        }
    }

    private fun onClick(it: View) {
        when (kind) {
            // The position is read at click time, so the removal uses the holder's current place
            // in the adapter.
            0 -> {
                (adapter as AudioAdapter).removeItem((context as JVBHolder<*>).bindingAdapterPosition)
                (owner as AudioView).checkItem()
            }

            1 -> {
                // The smart cast lets adapter.itemCount be read below.
                adapter as AudioAdapter
                val audioView = owner as AudioView
                PictureHelper.openPictureSelector(
                    context as Activity,
                    MediaPickerConfig(
                        defaultResult = audioView.defaultResult,
                        type = SelectMimeType.TYPE_AUDIO,
                        maxNumber = audioView.maxNumber - adapter.itemCount + 1,
                    )
                )
            }

            else -> {
                // Here the fields are swapped compared with kind 1: adapter holds the PhotoView,
                // context holds the PhotoAdapter and owner holds the Activity.
                adapter as PhotoView
                PictureHelper.openPictureSelector(
                    owner as Activity,
                    MediaPickerConfig(
                        defaultResult = adapter.defaultResult,
                        type = SelectMimeType.TYPE_ALL,
                        maxNumber = adapter.maxNumber - (context as PhotoAdapter).itemCount + 1,
                    )
                )
            }
        }
    }
}
