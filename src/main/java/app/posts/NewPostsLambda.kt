/*
 * Zero-argument action for the new-post screen, selected by kind. Kind 0 returns the id extra from
 * the launching intent, and kind 1 closes the screen. Any other kind checks title, topic and
 * content in that order, shows a toast for the first one missing, and starts SubmitPostsLambda
 * only when all three pass.
 */
package app.posts

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.ToastHelper
import com.talvalia.serve.ui.posts.NewPostsActivity
import kotlinx.coroutines.launch

internal class NewPostsLambda(
    private val activity: NewPostsActivity,
    private val kind: Int
) : (() -> Any?) {
    /**
     * Every nonzero kind returns Unit from handleAction.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.intent.getStringExtra("id")
        else -> handleAction()
    }

    private fun handleAction() {
        when (kind) {
            1 -> activity.finish()
            else -> {
                val binding = activity.getBinding()
                if (binding.postsTitle.isContentEmpty()) {
                    ToastHelper.showShort("\u8bf7\u8f93\u5165\u6807\u9898")
                } else if (binding.postsTopic.tag == null) {
                    ToastHelper.showShort("\u8bf7\u9009\u62e9\u8bdd\u9898")
                } else if (binding.postsContent.isContentEmpty()) {
                    ToastHelper.showShort("\u8bf7\u8f93\u5165\u6b63\u6587")
                } else {
                    // The submission runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed.
                    activity.lifecycleScope.launch(
                        block = SubmitPostsLambda(activity)
                    )
                }
            }
        }
    }
}
