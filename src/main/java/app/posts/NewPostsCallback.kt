/*
 * Callback for the new-post screen whose branch is chosen by kind. Kind 1 opens a selection dialog
 * over the uploaded-files list. That dialog reports the picked element back through a kind 0
 * instance, which writes the topic name into the topic field and stores its id as the field's tag.
 * Kind 2 fills title, topic, content and media from a loaded PostsEntity, and other kinds show a
 * success toast and close screens.
 */
package app.posts

import android.view.View
import app.account.FileUploadHelper
import app.platform.finishActivity
import app.toast.ToastType
import app.ui.dialog.SelectionDialogs
import com.bumptech.glide.ToastHelper
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.entity.PostsTabEntity
import com.talvalia.serve.ui.posts.NewPostsActivity
import com.talvalia.serve.ui.posts.PostsDetailsActivity

internal class NewPostsCallback(
    private val activity: NewPostsActivity,
    private val kind: Int,
) : ((Any?) -> Unit) {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val value = obj as IndexedValue<PostsTabEntity>
                activity.getBinding().postsTopic.content = value.value.topicName
                // NewPostsLambda blocks submission while this tag is null, so setting it is what
                // marks a topic as chosen.
                activity.getBinding().postsTopic.setTag(value.value.id)
            }
            1 -> {
                obj as View
                // The current topic text is passed as the preselected value, and TopicNameMapper
                // supplies the label for each option.
                SelectionDialogs.showSelect(
                    activity,
                    FileUploadHelper.uploadedFiles,
                    activity.getBinding().postsTopic.content,
                    TopicNameMapper,
                    "\u8bf7\u9009\u62e9\u4e00\u9879",
                    NewPostsCallback(activity, 0)
                )
            }
            2 -> {
                // A null entity clears every text field, sets a null topic tag and leaves an empty
                // media list.
                val entity = obj as PostsEntity?
                activity.getBinding().postsTitle.content = entity?.title ?: ""
                activity.getBinding().postsTopic.content = entity?.topicName ?: ""
                activity.getBinding().postsTopic.setTag(entity?.topicId)
                activity.getBinding().postsContent.content = entity?.content ?: ""
                // Each media path is shown as a full URL: the base from the serve.api.url system
                // property or its built-in default, then /api/, then the path.
                activity.getBinding().mediaView.setData(
                    (entity?.media ?: emptyList()).map {
                        "${System.getProperty("serve.api.url", "http://posts.example:11110")}/api/$it"
                    }
                )
                // items keeps the raw paths rather than the URLs, each wrapped in a FileEntity
                // with an empty first argument.
                activity.items = (entity?.media ?: emptyList()).map {
                    FileEntity("", it)
                }
            }
            else -> handleResult(obj)
        }
    }

    /**
     * Kind 3 only closes this activity. Any other kind also calls finishActivity for
     * PostsDetailsActivity before closing this one.
     */
    private fun handleResult(obj: Any?) = when (kind) {
        3 -> {
            ToastHelper.showStatus(ToastType.SUCCESS)
            activity.finish()
        }
        else -> {
            ToastHelper.showStatus(ToastType.SUCCESS)
            finishActivity(PostsDetailsActivity::class.java)
            activity.finish()
        }
    }
}
