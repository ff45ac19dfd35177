/*
 * Shows a dialog whose content view is inflated by reflection from a ViewBinding class, with no
 * frame and the BaseDialog style. The lifecycle overrides are final, so subclasses only supply
 * initView. initView runs once binding is set and the window has been set to resize for the
 * keyboard and to cancel on an outside touch. onStart then makes the window full width, wrap
 * height, centred and dimmed behind.
 */
package com.talvalia.lib.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ReflectUtils
import com.talvalia.lib.core.ext.arguments

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment(){

    lateinit var binding : VB

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseDialog)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingClass = arguments(0)
        // The class from arguments(0) is reflected for a static inflate(inflater, container,
        // false); the view is not attached here, because the DialogFragment attaches the returned
        // root itself.
        binding = ReflectUtils.reflect(bindingClass).method("inflate", inflater, container, false).get<VB>()
        return binding.root
    }

    final override fun onStart() {
        super.onStart()
        dialog?.window?.run {

            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            //调节灰度深浅
            layoutParams.dimAmount = 1 - 0.4f
            //是否在浮层背后变暗
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = layoutParams
            setWindowAnimations(0)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //输入框获取焦点，dialog弹出显示，让键盘弹出留出软键盘空间
        dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        //设置dialog点击外部是否关闭
        dialog?.setCanceledOnTouchOutside(true)

        initView()
    }

    abstract fun initView()
}
