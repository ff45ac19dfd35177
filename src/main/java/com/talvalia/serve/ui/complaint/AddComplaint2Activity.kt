/*
 * Form screen for filing a complaint of a type chosen before this screen opens. It shows the type
 * name and collects a title, description, phone number and optional audio recording into the
 * complaint object. The submit button is enabled only when the required fields are filled.
 * initContent wires text watchers and click handlers, each built from this activity and an integer
 * kind. onActivityResult passes every result to the media view, and for request code 3 it shows
 * the picked recording and starts its upload. The companion opens the type chooser that leads
 * here.
 */
package com.talvalia.serve.ui.complaint

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityAddComplaint2Binding
import com.talvalia.serve.entity.PostComplaint
import app.account.FileUploadHelper
import app.base.CallbackDispatcher
import app.complaint.actions.AddComplaint2ClickHandler
import app.complaint.actions.ComplaintExtraProvider
import app.complaint.actions.ComplaintSubmitCallback
import app.complaint.actions.ComplaintTypeNameMapper
import app.complaint.actions.uploadMedia
import app.complaint.actions.TextChangeListener
import app.ui.dialog.SelectionDialogs
import com.luck.picture.lib.basic.PictureSelector
import app.ui.SwitchingTextWatcher
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandClickArea

class AddComplaint2Activity :
    BaseActivity<ActivityAddComplaint2Binding>() {
    // 类型ID
    private val typeId: String? by lazy { ComplaintExtraProvider(this, 1)() as String? }
    // 类型名
    private val typeName: String? by lazy { ComplaintExtraProvider(this, 2)() as String? }

    /**
     * The request being built. updateSubmitState reads its isAnonymous flag.
     */
    val complaint = PostComplaint()

    companion object {
        const val NO_VALUE = 0

        // 工具方法来更新submit状态
        fun AddComplaint2Activity.updateSubmitState() {
            val isTitleEmpty = binding.etTitle.text.toString().isEmpty()
            val isDescribeEmpty = binding.etDescribe.text.toString().isEmpty()
            // The phone is required only when isAnonymous is exactly "0". Any other value, such as
            // an empty string, lets an empty phone pass.
            val isPhoneEmpty = complaint.isAnonymous == "0" && binding.etPhone.text.toString().isEmpty()
            val isComplaintTypeEmpty = binding.tvType.text.toString().isEmpty()

            binding.tvOK.isEnabled =
                !(isTitleEmpty || isDescribeEmpty || isPhoneEmpty || isComplaintTypeEmpty)
        }

        /**
         * Lists the complaint types fetched at start-up; the chosen one opens this screen with its
         * id and name (CallbackDispatcher kind 4).
         */
        @JvmStatic
        fun showTypeChooser(context: Context) {
            SelectionDialogs.showSelect(
                context,
                FileUploadHelper.filePaths,
                null,
                ComplaintTypeNameMapper,
                "请选择类型",
                CallbackDispatcher(context, 4),
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The media view receives every result, whatever the request or result code, so it can
        // handle its own picks even when the branch below ignores them.
        binding.mediaView.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                // Only the first selected entry is used, and an empty selection changes nothing.
                3 -> {
                    // 录音回调
                    PictureSelector.obtainSelectorList(data)!!
                        .firstOrNull()?.apply {
                            binding.tvAudio.setText(fileName)
                            binding.ivDelAudio.visibility = View.VISIBLE

                            // The file name and the delete icon are shown before the upload
                            // finishes. The upload's result goes to ComplaintSubmitCallback kind
                            // 0.
                            AppHelper.request(this@AddComplaint2Activity) { uploadMedia(this) }
                                .setOnNext(ComplaintSubmitCallback(this@AddComplaint2Activity, 0))
                        }
                }
            }
        }
    }

    override fun applyConfig(config: TitleBarConfig) {
        config[ToolbarItemSlot.BACK]?.apply {
            onClick = ComplaintExtraProvider(this@AddComplaint2Activity, 0)
        }

        config[ToolbarItemSlot.TITLE]?.apply {
            text = "问题反映"
        }
    }

    // 方法用于初始化页面状态
    override fun initContent() {
        binding.apply {
            // 初始化 tvType
            tvType.text = typeName
            // A missing type id is stored as an empty string rather than null.
            complaint.type = typeId ?: ""

            etTitle.addTextChangedListener(TextChangeListener(this@AddComplaint2Activity, 0))

            // 初始化 et_desc
            etDescribe.addTextChangedListener(SwitchingTextWatcher(1, this, this@AddComplaint2Activity))

            etPhone.addTextChangedListener(TextChangeListener(this@AddComplaint2Activity, 1))

            llAudio.expandClickArea(0, ComplaintSubmitCallback(this@AddComplaint2Activity, 1))
            ivDelAudio.expandClickArea(0, AddComplaint2ClickHandler(this, this@AddComplaint2Activity, 0))

            tvOK.expandClickArea(0, AddComplaint2ClickHandler(this@AddComplaint2Activity, this))

            anonymousGroup.expandClickArea(0, AddComplaint2ClickHandler(this, this@AddComplaint2Activity, 2))
        }
    }

}
