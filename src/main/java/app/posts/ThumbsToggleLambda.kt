package app.posts

import app.account.LiveDataHub
import com.talvalia.serve.entity.CommentEntity

// mode 0: publish the comment as deleted, otherwise: undo a like
class ThumbsToggleLambda(val entity: CommentEntity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            // postValue may be called from any thread, unlike setting value directly.
            0 -> LiveDataHub.errorLiveData.postValue(entity)

            else -> {
                entity.isThumbs = false
                // Reverts the local like state; a null count stays null.
                entity.thumbs = entity.thumbs?.let { it1 -> it1 - 1 }
            }
        }
    }
}
