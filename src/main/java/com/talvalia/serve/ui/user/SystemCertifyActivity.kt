/*
 * Certification screen that receives an image chosen through PictureSelector. A result with
 * request code 1 and RESULT_OK replaces the placeholder with the chosen image, shows the re-upload
 * button and keeps the image's path in the public imagePath field. The photo, checkbox, re-upload
 * and submit clicks all go to CertifyClickHandler2, each with a different index.
 */
package com.talvalia.serve.ui.user

import android.app.Activity
import android.content.Intent
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandClickArea
import app.ui.util.hide
import app.ui.util.show
import app.user.callbacks.CertifyClickHandler2
import com.luck.picture.lib.basic.PictureSelector
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivitySystemCertifyBinding
import com.luck.picture.lib.entity.LocalMedia

class SystemCertifyActivity : BaseActivity<ActivitySystemCertifyBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var imagePath: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, cancelled picks and results without data are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val mediaList = PictureSelector.obtainSelectorList(data)
            // An empty selection returns early, leaving the placeholder and any earlier path
            // unchanged.
            val media: LocalMedia = mediaList.firstOrNull() ?: return
            binding.placeholderGroup.hide()
            with(binding.photo) {
                loadImage(media.availablePath, 0, 0)
            }
            binding.reUpload.show()
            imagePath = media.availablePath
        }
    }

    override fun applyConfig(config: TitleBarConfig) {
        config[ToolbarItemSlot.BACK]?.onClick = { finish() }
        config[ToolbarItemSlot.TITLE]?.text = "手持证件认证"
    }

    override fun initContent() {
        with(binding.photo) {
            expandClickArea(0, CertifyClickHandler2(this@SystemCertifyActivity, 0))
        }

        with(binding.checkbox) {
            expandClickArea(0, CertifyClickHandler2(this@SystemCertifyActivity, 1))
        }

        with(binding.reUpload) {
            expandClickArea(0, CertifyClickHandler2(this@SystemCertifyActivity, 2))
        }

        with(binding.submit) {
            expandClickArea(0, CertifyClickHandler2(this@SystemCertifyActivity, 6))
        }

    }
}
