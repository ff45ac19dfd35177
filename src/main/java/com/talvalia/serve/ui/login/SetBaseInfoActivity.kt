/*
 * Basic-info setup screen where the user picks an avatar image and continues. A tap on the avatar
 * goes to SetBaseInfoAction index 0, and a tap on next goes to index 4. The picked image comes
 * back through onActivityResult with request code 1. It is stored in selectedMedia and shown in
 * the avatar view. The user is refreshed once when the content is set up.
 */
package com.talvalia.serve.ui.login

import android.content.Intent
import app.login.SetBaseInfoAction
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.account.FileUploadHelper
import app.ui.factory.UiActionLambda
import app.ui.util.expandClickArea
import app.ui.util.hide
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivitySetBaseInfoBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class SetBaseInfoActivity : BaseActivity<ActivitySetBaseInfoBinding>() {

    /**
     * Stays null until a picker result arrives, and is replaced by each later successful pick.
     */
    var selectedMedia: LocalMedia? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK and a non-null intent is handled. A cancelled pick
        // leaves the previous selection unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val selectList = PictureSelector.obtainSelectorList(data)
            // An empty selection returns before the field is assigned, so the earlier image is
            // kept.
            val media = selectList.firstOrNull() ?: return
            selectedMedia = media
            binding.avatar.loadImage(selectedMedia?.availablePath, 0, 0)
            // The logo text is hidden once a chosen image fills the avatar.
            binding.logoText.hide()
        }
    }

    override fun applyConfig(config: TitleBarConfig) {
        // The empty title leaves the bar without text.
        config.getItem(ToolbarItemSlot.TITLE)?.let { it.text = "" }
        config.getItem(ToolbarItemSlot.BACK)?.let { it.onClick = UiActionLambda(this, 10) }
    }

    override fun initContent() {
        binding.avatar.expandClickArea(0, SetBaseInfoAction(this, 0))
        binding.next.expandClickArea(0, SetBaseInfoAction(this, 4))

        FileUploadHelper.refreshUser()
    }
}
