/*
 * Shows a popup of emoji variants when an emoji is long-pressed, and handles long clicks on
 * adapter items without consuming them. One handler class serves both cases: `kind` picks the
 * path, and `target` and `payload` are cast to the types that path expects. On the emoji path, the
 * popup state lives in the listener owner's `variantPopup`. Each new popup replaces the previous
 * one there, so at most one variant popup stays open.
 */
package app.emoji.click

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.motion.widget.PostedTask
import app.emoji.provider.EmojiDrawableLoader
import app.emoji.provider.ProviderEmoji
import app.emoji.view.Emoji
import app.emoji.view.EmojiViewPickListener
import com.bumptech.glide.SharedHelpers
import com.talvalia.lib.ui.widget.Callbacks
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.vanniktech.emoji.R
import com.vanniktech.emoji.internal.EmojiImageView
import kotlin.math.roundToInt

class LongClickHandler(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // Kind 0 takes the adapter path, and every other value takes the emoji path; if the
        // objects don't match the chosen path's types, the casts throw ClassCastException.
        return when(kind) {
            0 -> { onAdapterItemLongClick(target as MultiItemTypeAdapter<*>, payload as ViewHolder) }
            else -> { onEmojiLongClick(target as EmojiImageView, payload as Emoji) }
        }
    }

    private fun onAdapterItemLongClick(adapter: MultiItemTypeAdapter<*>, holder: ViewHolder): Boolean {
        if (adapter.mOnItemClickListener != null) {
            // The registered item listener leaves long clicks unconsumed.
            holder.adapterPosition - adapter.mHeaderViews.size()
        }
        // Returning false leaves the long click unconsumed, so other handling of the touch can
        // still run.
        return false
    }

    private fun onEmojiLongClick(view: EmojiImageView, emoji: Emoji): Boolean {
        val listener = view.longClickListener
        if (listener != null) {
            // The owner's shared popup holder is cleared first, so a second long press closes the
            // earlier popup before opening its own.
            val popup = (listener as EmojiViewPickListener).owner.variantPopup
            popup.popupWindow?.dismiss()
            popup.popupWindow = null

            val context = view.context
            val width = view.width
            val content = View.inflate(context, R.layout.emoji_popup_window_skin, null)
            val container = content.findViewById<LinearLayout>(R.id.emojiPopupWindowSkinPopupContainer)

            // The base emoji is shown first, followed by its variants.
            val entry = emoji as ProviderEmoji
            val variants = entry.base.variants.toMutableList()
            // A base with five variants yields six images, with the base at index 0.
            variants.add(0, entry.base)
            val inflater = LayoutInflater.from(context)
            for (variant in variants) {
                val image = inflater.inflate(R.layout.emoji_adapter_item_emoji, container, false) as ImageView
                val params = image.layoutParams as ViewGroup.MarginLayoutParams
                // Unit 1 is dip, so the margin is 2dp in pixels; at density 2.0 this is 4 + 0.5 =
                // 4.5, which roundToInt turns into 5.
                val margin = (TypedValue.applyDimension(1, 2f, context.resources.displayMetrics) + 0.5f).roundToInt()
                // Each variant image is as wide as the pressed emoji view.
                params.width = width
                params.setMargins(margin, margin, margin, margin)
                image.setImageDrawable((SharedHelpers.emojiDrawableLoader() as EmojiDrawableLoader).getDrawable(variant, context))
                image.setOnClickListener(Callbacks(popup, view, 1, variant))
                container.addView(image)
            }

            // Both specs are UNSPECIFIED (mode 0), so the content reports its natural size, which
            // the position below needs.
            content.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Worked case: view at x=100 with width 60, content 200 wide gives x = 30 + (100 −
            // 100) = 30, and y is the view's top minus the content height.
            val origin = Point(location[0], location[1])
            // Centre the popup horizontally above the pressed emoji.
            val desiredLocation = Point(
                view.width / 2 + (origin.x - content.measuredWidth / 2),
                origin.y - content.measuredHeight,
            )

            // -2 is WRAP_CONTENT for both width and height, matching the size measured above.
            val window = PopupWindow(content, -2, -2)
            window.isFocusable = true
            window.isOutsideTouchable = true
            // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the popup does not interact with the soft
            // keyboard.
            window.inputMethodMode = 2
            // The background is a BitmapDrawable with no bitmap, so it draws nothing.
            window.setBackgroundDrawable(BitmapDrawable(context.resources, null as Bitmap?))
            // Gravity 0 places the popup at the computed screen coordinates, anchored on the popup
            // holder's root view.
            window.showAtLocation(popup.rootView, 0, desiredLocation.x, desiredLocation.y)
            window.contentView.post(PostedTask(8, window, desiredLocation))
            // Stored so the next long press can dismiss this window.
            popup.popupWindow = window
            // Keeps a scrolling parent from taking over the ongoing gesture while the popup is
            // open.
            view.parent.requestDisallowInterceptTouchEvent(true)
        }
        // True is returned even when no listener is set, so the long click is always consumed on
        // this path.
        return true
    }
}
