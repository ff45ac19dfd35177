/*
 * Each call builds a new ItemTouchHelper whose AudioItemTouchCallback is wired to the AudioView
 * and the adapter that view holds at that moment.
 */
package app.media

import androidx.recyclerview.widget.ItemTouchHelper
import com.talvalia.serve.ui.widget.AudioItemTouchCallback
import com.talvalia.serve.ui.widget.AudioView

class ItemTouchHelperFactory(private val audioView: AudioView) : () -> ItemTouchHelper {

    override operator fun invoke(): ItemTouchHelper {
        return ItemTouchHelper(
            AudioItemTouchCallback(
                audioView = audioView,
                adapter = audioView.adapter,
            )
        )
    }

}
