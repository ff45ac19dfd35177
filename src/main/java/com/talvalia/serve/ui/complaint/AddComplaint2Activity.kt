package com.talvalia.serve.ui.complaint

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.w_2
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityAddComplaint2Binding
import com.talvalia.serve.entity.PostComplaint
import app.complaint.actions.AddComplaint2ClickHandler
import complaintactions.AddComplaint2Lambda
import complaintactions.AudioUploadCallback
import complaintactions.AudioUploadCoroutine
import app.complaint.actions.TextChangeListener
import picker.MediaPickerResult
import app.ui.SwitchingTextWatcher
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import viewext.expandClickArea

class AddComplaint2Activity :
    BaseActivity<ActivityAddComplaint2Binding>() {
    // 类型ID
    private val typeId: String? by lazy(AddComplaint2Lambda(this, 1))
    // 类型名
    private val typeName: String? by lazy(AddComplaint2Lambda(this, 2))

    /**
     * Collects the form state. updateSubmitState reads isAnonymous from it to decide whether the
     * phone field is required.
     */
    val complaint = PostComplaint()

    companion object {
        const val NO_VALUE = 0

        // 工具方法来更新submit状态
        fun AddComplaint2Activity.updateSubmitState() {
            val isTitleEmpty = binding.etTitle.text.toString().isEmpty()
            val isDescribeEmpty = binding.etDescribe.text.toString().isEmpty()
            val isPhoneEmpty = complaint.isAnonymous == "0" && binding.etPhone.text.toString().isEmpty()
            val isComplaintTypeEmpty = binding.tvType.text.toString().isEmpty()

            binding.tvOK.isEnabled =
                !(isTitleEmpty || isDescribeEmpty || isPhoneEmpty || isComplaintTypeEmpty)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // mediaView receives every result first, whatever its request code or outcome, before the
        // audio branch below filters anything.
        binding.mediaView.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without data stop here, but only after mediaView has seen
        // them.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                // Request code 3 is the recording result. The list is asserted non-null, and only
                // its first entry is used.
                3 -> {
                    // 录音回调
                    MediaPickerResult.obtainList(data)!!
                        .firstOrNull()?.apply {
                            // The label and the delete button update before the upload starts, not
                            // after it completes.
                            binding.tvAudio.setText(E)
                            binding.ivDelAudio.visibility = View.VISIBLE

                            w_2.t(this@AddComplaint2Activity, AudioUploadCoroutine(this, null))
                                .setOnNext(AudioUploadCallback(this@AddComplaint2Activity, 0))
                        }
                }
            }
        }
    }

    override fun applyConfig(config: TitleBarConfig) {
        config[ToolbarItemSlot.BACK]?.apply {
            onClick = AddComplaint2Lambda(this@AddComplaint2Activity, 0)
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
            complaint.setType(typeId ?: "")

            etTitle.addTextChangedListener(TextChangeListener(this@AddComplaint2Activity, 0))

            // 初始化 et_desc
            etDescribe.addTextChangedListener(SwitchingTextWatcher(1, this, this@AddComplaint2Activity))

            etPhone.addTextChangedListener(TextChangeListener(this@AddComplaint2Activity, 1))

            llAudio.expandClickArea(0, AudioUploadCallback(this@AddComplaint2Activity, 1))
            ivDelAudio.expandClickArea(0, AddComplaint2ClickHandler(this, this@AddComplaint2Activity, 0))

            tvOK.expandClickArea(0, AddComplaint2ClickHandler(this@AddComplaint2Activity, this))

            anonymousGroup.expandClickArea(0, AddComplaint2ClickHandler(this, this@AddComplaint2Activity, 2))
        }
    }

}
