/*
 * Serves as one TextWatcher for several unrelated widgets. The integer a, fixed at construction,
 * selects the behaviour, and b is cast to the owner type that mode expects. Mode 0 updates a
 * SearchView child on each change, and modes 1 to 6 act in afterTextChanged. Any other value
 * parses hex text for a ColorPickerView, both while typing and after the edit. Mode and owner type
 * must agree, or the cast throws ClassCastException.
 */
package com.google.android.material.search

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import colors.ColorUtils
import com.google.android.material.textfield.TextInputLayout
import com.talvalia.lib.ui.widget.JEditText
import com.talvalia.serve.databinding.ActivityComplaintSearch2Binding
import com.talvalia.serve.ui.search.ComplaintSearchActivity2
import com.talvalia.serve.ui.window.CommentDialog
import com.vanniktech.ui.view.ColorComponentView
import com.vanniktech.ui.view.ColorPickerView
import density.Density
import kotlin.math.ceil

class i_2(val b: KeyEvent.Callback, val a: Int) : TextWatcher {
    /**
     * The one-argument form fixes mode 2, the JEditText branch.
     */
    constructor(b: JEditText) : this(b, 2)

    override fun onTextChanged(sequence: CharSequence, i1: Int, i2: Int, i3: Int) {
        when (a) {
            // Shown while the text has at least one character and hidden as soon as it is emptied.
            0 -> (b as SearchView).n.isVisible = sequence.isNotEmpty()
            1 -> {}
            2 -> b(sequence, i1, i2, i3)
            3, 4, 5, 6 -> {}
            else -> {
                if (sequence.isNotEmpty()) {
                    // Under the TextWatcher contract, i2 is the replaced length and i3 the
                    // inserted count. This reacts only when the whole text was just inserted, then
                    // parses the slice from i2 to i3.
                    if (sequence.length == i3 && i2 <= i3) {
                        val color = ColorUtils.fromHex(sequence.subSequence(i2, i3).toString())
                        if (color != null) {
                            val view = b as ColorPickerView
                            var argb = color.a_4
                            // 未开启透明度时强制为不透明
                            if (!view.c) {
                                val max = Density.max
                                // Red, green and blue come from bits 16-23, 8-15 and 0-7 of argb,
                                // while the alpha term depends only on Density.max, not on the
                                // parsed colour.
                                argb = ColorUtils.argb(
                                    ceil(max / max * max).toInt(),
                                    ceil(((argb shr 16) and 0xff) / max * max).toInt(),
                                    ceil(((argb shr 8) and 0xff) / max * max).toInt(),
                                    ceil((argb and 0xff) / max * max).toInt()
                                )
                            }
                            view.a(argb, false)
                        }
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence, i1: Int, i2: Int, i3: Int) {
        when (a) {
            // Mode 2 forwards to the empty hooks a and b, so these events have no effect for
            // JEditText.
            2 -> a(sequence, i1, i2, i3)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (a) {
            0 -> {}
            1 -> {
                val textInputLayout = b as TextInputLayout
                textInputLayout.t(!textInputLayout.A0, false)
                if (textInputLayout.n) {
                    textInputLayout.n(editable)
                }
                if (textInputLayout.v) {
                    textInputLayout.u(editable)
                }
            }
            2 -> {
                // Null or empty text switches the paint to the hint typeface and any text restores
                // the original one; the owner's callback then receives the string.
                if (editable.isNullOrEmpty()) {
                    (b as JEditText).paint.typeface = (b as JEditText).hintTypeface
                } else {
                    (b as JEditText).paint.typeface = (b as JEditText).originalTypeface
                }
                (b as JEditText).onChangedAfterTextBlock(editable.toString()) // 自定义的回调
            }
            3 -> {
                val cls = b as ComplaintSearchActivity2
                with((cls.getBinding() as ActivityComplaintSearch2Binding).ivDelEdit) {
                    // INVISIBLE rather than GONE keeps the icon's space reserved, so the row does
                    // not shift while typing.
                    visibility = if (editable.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                }
                val layoutHistoryBinding = (cls.getBinding() as ActivityComplaintSearch2Binding).rlHistory
                // 仅在未输入且有历史记录时显示历史
                layoutHistoryBinding.visibility =
                    if (editable.isNullOrEmpty() && cls.historyList.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }
            4 -> with(b as com.talvalia.serve.ui.widget.SearchView) {
                keywords = editable?.toString()
                binding.searchDelete.isVisible = !editable.isNullOrEmpty() && editable.length > 0
            }
            5 -> {
                CommentDialog.bindingOf(b as CommentDialog).send.isEnabled = !editable.toString().isBlank()
                CommentDialog.bindingOf(b as CommentDialog).textNum.setTextSafely(editable?.toString().orEmpty().length)
            }
            6 -> {
                val view = b as ColorComponentView
                // Empty text or text that is not a plain integer, such as "12a", sets the progress
                // to 0.
                view.a.seekBar.progress = editable?.toString().orEmpty().toIntOrNull() ?: 0
                view.delegate
            }
            else -> {
                // Example: " #1A2B3C " trims and drops its prefix to "1A2B3C", length 6, which is
                // accepted in every case; "1A2B", length 4, passes only when view.c is true.
                val text = editable?.toString()?.trim().orEmpty()
                val view = b as ColorPickerView
                // 允许的十六进制长度，开启透明度时包含带透明通道的长度
                val lengths = setOf(3, if (view.c) 4 else null, 6, if (view.c) 8 else null)
                val hex = text.removePrefix("#")
                val parsed = ColorUtils.fromHex(hex)
                // fromHex runs on every input, but its result is kept only for an allowed length,
                // so other lengths leave the picker unchanged.
                val color = if (lengths.contains(hex.length)) parsed else null
                if (color != null) {
                    view.a(color.a_4, false)
                }
            }
        }
    }

    fun a(sequence: CharSequence, i1: Int, i2: Int, i3: Int) {
    }

    fun b(sequence: CharSequence, i1: Int, i2: Int, i3: Int) {
    }
}
