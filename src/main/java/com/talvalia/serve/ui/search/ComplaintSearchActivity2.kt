/*
 * Runs a search screen that keeps an in-memory list of past queries, newest first, shown as
 * wrapping flexbox chips above a result list. initContent wires every control: the edit box
 * toggles its clear icon, the search button moves the typed text to the front of historyList, and
 * the delete button empties the list and hides the history panel. After each change to
 * historyList, the activity calls notifyDataSetChanged on HistoryAdapter. historyList is a field,
 * so it starts empty whenever the activity is created.
 */
package com.talvalia.serve.ui.search

import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.CommonUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.talvalia.lib.base.BaseActivity
import com.talvalia.lib.core.utils.JItemDecoration
import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.databinding.ActivityComplaintSearch2Binding
import com.talvalia.serve.databinding.AdapterComplaintHistoryBinding
import com.talvalia.serve.ui.complaint.ComplaintAdapter
import app.theme.TitleBarConfig
import app.ui.util.expandClickArea

class ComplaintSearchActivity2 : BaseActivity<ActivityComplaintSearch2Binding>() {
    companion object {
        const val defaultIndex = 0
    }


    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


    val complaintAdapter = ComplaintAdapter()


    val historyList = mutableListOf<String>()
    val historyAdapter = HistoryAdapter(null)

    override fun initContent() {


        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.addItemDecoration(
            JItemDecoration(
                0,
                CommonUtils.mmToPx(32),
                0,
                CommonUtils.mmToPx(32),
                CommonUtils.mmToPx(20),
                0,
            )
        )
        binding.rvResult.adapter = complaintAdapter

        binding.rvHistory.layoutManager = FlexboxLayoutManager(this@ComplaintSearchActivity2)
        binding.rvHistory.adapter = historyAdapter
        historyAdapter.submitList(historyList)


        // The clear icon shows only while the box holds text; tapping it sets "", which fires this
        // listener again and hides the icon.
        binding.etText.addTextChangedListener {
            binding.ivDelEdit.isVisible = !it.isNullOrEmpty()
        }


        binding.ivDelEdit.expandClickArea(0) {
            binding.etText.setText("")
        }

        binding.ivBack.expandClickArea(0) {
            finish()
        }

        // Empties the history, redraws the chips and hides the whole history panel.
        binding.ivDel.expandClickArea(0) {
            historyList.clear()
            historyAdapter.notifyDataSetChanged()
            binding.rlHistory.isVisible = false
        }

        binding.tvSearch.expandClickArea(0) {

            // The query is deduplicated and then put first. With history [b, a], searching "a"
            // removes it to give [b], then inserts it at 0 for [a, b]. An empty box adds nothing.
            val keyword = binding.etText.text.toString()
            if (historyList.contains(keyword)){
                historyList.remove(keyword)
            }
            if (keyword.isNotEmpty()){
                historyList.add(0,keyword)
                historyAdapter.notifyDataSetChanged()
            }



        }

        if (historyList.isNotEmpty()) {
            binding.rlHistory.isVisible = true
            historyAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Binds each history string to tvText; it is built with no list and given historyList in
     * initContent.
     */
    inner class HistoryAdapter(list: List<String>?) : JRBindingAdapter<AdapterComplaintHistoryBinding, String>(list) {
        override fun convert(
            holder: JVBHolder<AdapterComplaintHistoryBinding>,
            item: String
        ) {

            holder.binding.tvText.text = item

        }
    }
}
