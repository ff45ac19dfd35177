/*
 * Provides a form row with a title and one of two text fields, content or contentPlus, configured
 * from ItemView XML attributes in init. Item type 0 keeps content and hides contentPlus, and type
 * 1 does the reverse. canEdit, content and hint act on content when it is VISIBLE and on
 * contentPlus otherwise. The lazy binding is first read in init, so it is inflated during
 * construction.
 */
package com.talvalia.serve.ui.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.talvalia.lib.ui.widget.JFrameLayout
import com.talvalia.serve.R
import com.talvalia.serve.databinding.ViewItemBinding

import p3.ConfirmAction

import app.ui.util.hide
import app.ui.util.show

class ItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JFrameLayout(context,attributeSet) {
    private val binding: ViewItemBinding by lazy(ConfirmAction(4, context, this))

    /**
     * Only isEnabled changes here; if init cleared the key listeners, enabling the field again
     * does not bring back typing.
     */
    var canEdit: Boolean
        get() = (if (binding.content.visibility == View.VISIBLE)
            binding.content
        else
            binding.contentPlus
                ).isEnabled
        set(value) {
            (if (binding.content.visibility == View.VISIBLE)
                binding.content
            else
                binding.contentPlus
                    ).isEnabled = value
        }

    var content: String
        get() = (if (binding.content.visibility == View.VISIBLE)
            binding.content
        else
            binding.contentPlus
                ).readText()
        set(value) {
            (if (binding.content.visibility == View.VISIBLE)
                binding.content
            else
                binding.contentPlus
                    ).setText(value)
        }

    /**
     * Read-only; returns an empty string when the visible field has no hint.
     */
    val hint: String
        get() = (if (binding.content.visibility == View.VISIBLE)
            binding.content
        else
            binding.contentPlus).hint?.toString() ?: ""

    var title: String
        get() = binding.title.text?.toString() ?: ""
        set(value) {
            binding.title.text = value
        }

    /**
     * True for null or empty text in the visible field; text made only of spaces counts as
     * content.
     */
    fun isContentEmpty() : Boolean{
        return if (binding.content.visibility == View.VISIBLE)
            binding.content.readText().isNullOrEmpty()
        else
            binding.contentPlus.readText().isNullOrEmpty()
    }
    /**
     * The listener is attached to binding.clickView rather than to this frame, so taps are
     * reported from that child view.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.clickView.setOnClickListener(l)
    }

    /**
     * Affects only content, never contentPlus. The hint is rebuilt from the current title, so a
     * title set later needs another call. Example: title "X" gives "请选择X" when true and "请输入X"
     * when false.
     */
    fun setSelectType(value: Boolean) {
        if (value) {
            binding.content.isEnabled = false
            binding.arrow.show()
            binding.content.hint = "请选择${binding.title.text?.toString() ?: ""}"
        } else {
            binding.content.isEnabled = true
            binding.arrow.hide()
            binding.content.hint = "请输入${binding.title.text?.toString() ?: ""}"
        }
    }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.ItemView).apply {
            binding.title.run {
                text = getString(R.styleable.ItemView_JTitleText) ?: ""
                setTextColor(getColor(R.styleable.ItemView_JTitleColor, currentTextColor))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.styleable.ItemView_JTitleSize, textSize))
                if (getBoolean(R.styleable.ItemView_JShowReq,false)) {
                    // re-apply the current text so the suffix is shown
                    val currentText = text
                    lastText = " *"
                    text = currentText
                }
            }

            binding.content.run {
                // JContextHint wins when set; otherwise the hint is built from JTitleText.
                hint = getString(R.styleable.ItemView_JContextHint) ?: "请输入${
                    getString(R.styleable.ItemView_JTitleText) ?: ""
                }"
                setHintTextColor(
                    getColor(
                        R.styleable.ItemView_JContextHintColor,
                        resources.getColor(R.color.B9, null)
                    )
                )
                // When the attributes are absent, colour and size fall back to the field's current
                // values from the layout.
                setTextColor(getColor(R.styleable.ItemView_JContextColor, currentTextColor))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.styleable.ItemView_JContextSize, textSize))
                isEnabled = getBoolean(R.styleable.ItemView_JCanEdit,true)
                // With no JMaxLength the limit is Int.MAX_VALUE, so there is no practical cap.
                filters = arrayOf(
                    InputFilter.LengthFilter(getInt(
                        R.styleable.ItemView_JMaxLength, Int.MAX_VALUE)))
                // JContextType 1 selects numeric input; 0 (the default) and every other value give
                // plain text.
                inputType = when(getInt(R.styleable.ItemView_JContextType, 0)){
                    1 -> InputType.TYPE_CLASS_NUMBER
                    else -> InputType.TYPE_CLASS_TEXT
                }
            }

            // Set up like content, except that the colour and size defaults come from resources
            // and unit conversion rather than the current values, and multiple lines are allowed.
            binding.contentPlus.run {
                hint = getString(R.styleable.ItemView_JContextHint) ?: "请输入${
                    getString(R.styleable.ItemView_JTitleText) ?: ""
                }"
                setHintTextColor(
                    getColor(
                        R.styleable.ItemView_JContextHintColor,
                        resources.getColor(R.color.B9, null)
                    )
                )
                setTextColor(
                    getColor(
                        R.styleable.ItemView_JContextColor,
                        resources.getColor(R.color.B3, null)
                    )
                )
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimension(R.styleable.ItemView_JContextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM,32f, resources.displayMetrics))
                )
                isEnabled = getBoolean(R.styleable.ItemView_JCanEdit,true)
                filters = arrayOf(
                    InputFilter.LengthFilter(getInt(
                        R.styleable.ItemView_JMaxLength, Int.MAX_VALUE)))
                inputType = when(getInt(R.styleable.ItemView_JContextType, 0)){
                    1 -> InputType.TYPE_CLASS_NUMBER
                    else -> InputType.TYPE_CLASS_TEXT
                }
                setSingleLine(false)
            }

            binding.arrow.visibility = if (getBoolean(R.styleable.ItemView_JShowArrow,false)) View.VISIBLE else View.GONE
            binding.line.visibility = if (getBoolean(R.styleable.ItemView_JShowLine,true)) View.VISIBLE else View.GONE

            // Values other than 0 and 1 leave both fields and the row height as the layout defines
            // them.
            when(getInt(R.styleable.ItemView_JItemType, 0)) {
                0 -> {
                    binding.contentPlus.hide()
                    // The height is JItemHeight in pixels, or 120 COMPLEX_UNIT_MM converted with
                    // the display metrics, truncated to Int.
                    binding.group.layoutParams.height = getDimension(R.styleable.ItemView_JItemHeight,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_MM,
                            120f,
                            resources.displayMetrics
                        )
                    ).toInt()
                }
                // Only contentPlus remains visible, so the property getters and setters then act
                // on it.
                1 -> {
                    binding.contentPlus.show()
                    binding.arrow.hide()
                    binding.line.hide()
                    binding.content.hide()
                }
            }

            // Runs after JCanEdit and the item type are applied, so select mode disables content
            // even when JCanEdit is true. It also uses the select wording for the hint unless
            // JContextHint is set.
            if (getBoolean(R.styleable.ItemView_JSelectType,false)) {
                binding.content.isEnabled = false
                binding.arrow.show()
                binding.content.hint = getString(R.styleable.ItemView_JContextHint) ?: "请选择${
                    getString(R.styleable.ItemView_JTitleText) ?: ""
                }"
            }

            // If either field ended up disabled, both lose their movement method and key listener,
            // so neither accepts keyboard input, including the field that is still enabled.
            if (!binding.content.isEnabled || !binding.contentPlus.isEnabled) {
                binding.content.movementMethod = null
                binding.content.keyListener = null
                binding.contentPlus.movementMethod = null
                binding.contentPlus.keyListener = null
            }

            // Returns the TypedArray to the system; no attribute may be read after this.
            recycle()
        }
    }
}
