/*
 * Shows the hint in a chosen typeface while the field is empty and switches back to the original
 * typeface once there is text. It can also limit input to digits, with or without a decimal point,
 * keep the caret at the end, and report when the keyboard opens or closes. The init block reads
 * the XML attributes and registers one text-change listener, which swaps the paint typeface and
 * then calls onChangedAfterTextBlock. Keyboard tracking starts only when onKeyboardStatusBlock is
 * assigned. Attach and detach then remove the layout listener and add it again, and onGlobalLayout
 * compares the hidden screen height with a 100 px threshold.
 */
package com.talvalia.lib.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import com.talvalia.lib.ui.R
import filter.DigitsInputFilter

//通过ViewTreeObserver.OnGlobalLayoutListener获取键盘的状态
@SuppressLint("AppCompatCustomView")
class JEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs), ViewTreeObserver.OnGlobalLayoutListener {
    //输入类型：1 数字和小数点，2 数字
    private val jInputType: Int

    //光标是否需要移到最后
    val cursorEnd: Boolean
    val originalTypeface: Typeface?

    //字体 hint样式
    var hintTypeface: Typeface? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.JEditText)
        cursorEnd = typedArray.getBoolean(R.styleable.JEditText_JCursorEnd, false)
        val hintTextStyle =
            typedArray.getInt(R.styleable.JEditText_JHintTextStyle, 0)//hint文字样式, 0为默认

        jInputType = typedArray.getInt(R.styleable.JEditText_JInputType, 0)
        when (hintTextStyle) {
            1 -> hintTypeface = Typeface.defaultFromStyle(Typeface.BOLD)//粗体
            2 -> hintTypeface = Typeface.defaultFromStyle(Typeface.ITALIC)//斜体
            3 -> hintTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // This is read before the next line changes the paint, so it holds the typeface from XML
        // and defaults, not the hint one.
        originalTypeface = typeface
        // A nonzero style outside 1 to 3 leaves hintTypeface null, and that null is put on the
        // paint.
        if (hintTextStyle != 0) paint.typeface = hintTypeface
        // Any other value, including the default 0, leaves inputType and filters as XML set them.
        when (jInputType) {
            1 -> {
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL// 只允许输入数字和小数点
                // Assigning a new array replaces every earlier filter, so one such as maxLength
                // from XML no longer applies.
                filters = arrayOf<InputFilter>(DigitsInputFilter())// 设置输入过滤器
            }

            2 -> {
                inputType = InputType.TYPE_CLASS_NUMBER// 只允许输入数字
                filters = arrayOf<InputFilter>(DigitsInputFilter())// 设置输入过滤器
            }
        }

        // The hint typeface while empty, the original one otherwise, then the callback.
        doAfterTextChanged { editable ->
            paint.typeface = if (editable.isNullOrEmpty()) hintTypeface else originalTypeface
            onChangedAfterTextBlock(editable.toString())
        }
        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    fun readText(): String {
        return text.toString()
    }

    fun getString(): String {
        return text.toString()
    }

    //文字变化及键盘状态回调
    var onChangedAfterTextBlock: (String) -> Unit = {}
    var onKeyboardStatusBlock: ((Boolean) -> Unit) = {}
        set(value) {
            field = value
            // The layout listener is registered only once a keyboard callback is assigned, and
            // is held at most once per observer.
            keyboardListening = true
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            viewTreeObserver.addOnGlobalLayoutListener(this)
        }
    /**
     * Changes only on a transition, so the callback fires once per open or close. Starting at
     * false means the first layout with the keyboard up reports true.
     */
    var keyboardVisible = false//默认键盘不显示
    /**
     * Stays true after a detach, so onAttachedToWindow knows it must register the listener again.
     */
    private var keyboardListening = false

    override fun onGlobalLayout() {
        val rect = Rect()
        getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height
        // Hidden height is the root view height minus the visible frame and the system bars. For
        // example, a 2000 px root with a visible frame from 0 to 1200 and no bars gives 800,
        // which counts as keyboard shown.
        val bars = ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemBars())
        val keypadHeight = screenHeight - (rect.bottom - rect.top) - (bars?.let { it.top + it.bottom } ?: 0)

        // 可根据需要调整阈值以适应不同设备
        val isKeyboardNowVisible = keypadHeight > 100  // 阈值可以根据具体设备调整

        // Opening needs more than 100 and closing needs less than 100, so a height of exactly 100
        // changes nothing. For example, 800 opens and a later 40 closes.
        if (!keyboardVisible && isKeyboardNowVisible) {
            keyboardVisible = true
            onKeyboardStatusBlock(true) // 调用回调函数，键盘打开
        } else if (keyboardVisible && keypadHeight < 100) {
            keyboardVisible = false
            onKeyboardStatusBlock(false) // 调用回调函数，键盘关闭
        }
    }


    /**
     * A detach removes the listener, so it is added back here. This happens only if a keyboard
     * callback was ever assigned.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (keyboardListening) {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            viewTreeObserver.addOnGlobalLayoutListener(this)
        }
    }

    /**
     * Removed before super so no layout callback reaches the view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (cursorEnd) {
            // Only a collapsed caret is moved to the end, so a selected range is left alone.
            if (selStart == selEnd) {
                // 移动光标到文本的末尾  
                if (text?.length == 0) {
                    setSelection(0)
                } else {
                    setSelection(text?.length ?: 0)
                }
            }
        }
    }

    /**
     * 解决Hint字体setTypeface失灵的问题:
     *
     * 动态设置样式 当输入的文字全部清空以后 还是默认字
     * */
    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        super.setText(text, type)
        // Text cleared through setText gets the hint typeface back at once. With hint style 0
        // hintTypeface is null, so the paint is not touched here.
        if (TextUtils.isEmpty(text) && hintTypeface != null) {
            paint.typeface = hintTypeface
        }
    }

}
