/*
 * Bottom popup for writing a comment on a post or a reply to a comment, with an optional photo and
 * an emoji keyboard. showComment or showReply records the target, empties the text, installs fresh
 * PopupInfo options and then calls o(). k() wires the click handlers, the text watcher and the
 * host's result callback, and p() adds the binding's root to s. b() hides the reply preview and
 * clears both targets before delegating to super. photoUrl holds the picked photo from showPhoto
 * until clearPhoto, and onSend takes the text together with that photo URL.
 */
package com.talvalia.serve.ui.window

import android.annotation.SuppressLint
import androidx.core.widget.doAfterTextChanged
import com.talvalia.serve.R
import com.talvalia.serve.databinding.DialogCommentBinding
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.entity.PostsEntity
import com.lxj.xpopup.core.BottomPopupView
import app.ui.dialog.CommentClickHandler
import app.ui.dialog.CommentContentFactory
import app.ui.dialog.CommentPickerLambda
import app.ui.factory.UiActionLambda
import com.lxj.xpopup.core.PopupInfo
import result.ResultHost
import app.ui.util.expandClickArea
import app.ui.util.hide
import app.ui.util.show

@SuppressLint("ViewConstructor")
class CommentDialog(val activity: ResultHost) : BottomPopupView(activity.getActivity()) {

    /**
     * Built lazily by UiActionLambda with selector 27 and then cast, so the first access fixes the
     * binding instance that every later call reuses.
     */
    val binding by lazy { UiActionLambda(this, 27).invoke() as DialogCommentBinding }
    val emojiPopup by lazy(CommentContentFactory(this))
    var comment: PostsEntity? = null
    var reply: CommentEntity? = null
    /**
     * Receives the entered text and the photo URL, which is null when no photo is attached.
     */
    var onSend: ((text: String, photo: String?) -> Unit)? = null
    var photoUrl: String? = null

    override fun getImplLayoutId() = R.layout.dialog_comment

    override fun k() {
        // Selectors 0 to 3 route the image, delete, send and emoji views to CommentClickHandler,
        // and each view gets an enlarged touch area.
        binding.img.expandClickArea(0, CommentClickHandler(this, 0))
        binding.delete.expandClickArea(0, CommentClickHandler(this, 1))
        binding.send.expandClickArea(0, CommentClickHandler(this, 2))
        // This watcher does i_2 mode 5's work inline: send needs some non-whitespace text,
        // while the counter counts every character.
        binding.content.doAfterTextChanged {
            binding.send.isEnabled = !it.toString().isBlank()
            binding.textNum.setTextSafely(it?.toString().orEmpty().length)
        }
        binding.emoji.expandClickArea(0, CommentClickHandler(this, 3))
        activity.setOnResult(CommentPickerLambda(this, 0))
    }

    override fun p() {
        s.addView(binding.root)
    }

    override fun b() {
        binding.replyContent.hide()
        reply = null
        comment = null
        super.b()
    }

    /**
     * Leaves reply as it is; comment and reply both return to null only in b().
     */
    fun showComment(comment: PostsEntity) {
        this@CommentDialog.comment = comment
        binding.replyContent.hide()
        binding.content.setText("")
        a = PopupInfo().apply {
            dismissOnBackPressed = true
            dismissOnTouchOutside = true
            anchorView = null
            animator = null
            autoDismiss = true
            callback = null
            destroyOnDismiss = false
        }
        o()
    }

    fun showReply(reply: CommentEntity) {
        this@CommentDialog.reply = reply
        binding.replyContent.show()
        binding.replyContent.text = reply.userInfo?.nickName + ": " + reply.content
        binding.content.setText("")
        a = PopupInfo().apply {
            dismissOnBackPressed = true
            dismissOnTouchOutside = true
            anchorView = null
            animator = null
            autoDismiss = true
            callback = null
            destroyOnDismiss = false
        }
        o()
    }

    fun showPhoto(binding: DialogCommentBinding, url: String) {
        binding.imgGroup.show()
        binding.photo.loadImage(url, 0, 0)
        photoUrl = url
    }

    /**
     * Empties the typed text as well as removing the photo.
     */
    fun clearPhoto() {
        binding.content.setText("")
        binding.imgGroup.hide()
        binding.photo.setImageResource(0)
        photoUrl = null
    }

    /**
     * Opens the emoji keyboard under the content field of the dialog just shown.
     */
    fun showInput() = emojiPopup.show()

    fun hideEmojiPopup() {
        emojiPopup.hide()
    }

}
