/*
 * A search bar that keeps keywords in step with the text field and reports searches and cancels
 * through the onSearch and onCancel callbacks, which do nothing until they are assigned.
 */
package com.talvalia.serve.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import app.ui.util.expandClickArea
import com.talvalia.lib.ui.widget.JEditText
import com.talvalia.serve.R
import com.talvalia.serve.databinding.ViewSearchBinding

class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding = ViewSearchBinding.inflate(LayoutInflater.from(context), this, true)
    var onSearch: (String) -> Unit = {}
    var onCancel: (View) -> Unit = {}

    var hint: CharSequence?
        get() = binding.search.hint
        set(value) {
            binding.search.hint = value
        }

    var keywords: String? = null

    val searchEditText: JEditText = binding.search

    init {
        // Clearing through the delete button also passes through here, which leaves keywords
        // empty.
        searchEditText.doAfterTextChanged { keywords = it?.toString() }
        binding.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Both the keyboard search action and the search button send keywords, or an empty
                // string while it is still null.
                onSearch(keywords.orEmpty())
                true
            } else {
                false
            }
        }
        binding.searchBtn.expandClickArea(0) { onSearch(keywords.orEmpty()) }
        binding.searchDelete.expandClickArea(com.bumptech.glide.CommonUtils.mmToPx(5)) { binding.search.setText("") }
        binding.searchBack.expandClickArea(com.bumptech.glide.CommonUtils.mmToPx(10)) { onCancel(it) }
        context.obtainStyledAttributes(attrs, R.styleable.SearchView).apply {
            // Without an android:hint attribute a fixed default hint is used; this assigns the
            // view's hint property, not a TypedArray member.
            hint = getString(R.styleable.SearchView_android_hint) ?: "请输入关键字"
            recycle()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
