package app.ui.dialog

import android.view.View
import app.posts.PostsDetailsLazy
import app.ui.util.expandClickArea
import com.talvalia.serve.databinding.LayoutPostsEditBinding
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class PostsEditBinder(
    private val onDelete: PostsDetailsLazy,
    private val onReedit: PostsDetailsLazy,
    layoutId: Int,
) : OnBindView<BottomDialog>(layoutId) {
    /**
     * Both buttons dismiss the bottom dialog before running their own action. Delete passes kind
     * 0 and reedit passes kind 1.
     */
    override fun onBind(baseDialog: BottomDialog, rootView: View) {
        val dialog = baseDialog as BottomDialog
        val binding = LayoutPostsEditBinding.bind(rootView)
        binding.delete.expandClickArea(0, BottomDialogClickListener(dialog, onDelete, 0))
        binding.reedit.expandClickArea(0, BottomDialogClickListener(dialog, onReedit, 1))
    }
}
