/*
 * Partial-shadow popup that lists news tabs as chips. k() gives the RecyclerView a
 * ChipsLayoutManager and a NewsMenuMoreAdapter, which is built lazily from data and position. p()
 * adds the inflated binding root to s.
 */
package com.talvalia.serve.ui.window

import android.view.LayoutInflater
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.talvalia.serve.R
import com.talvalia.serve.databinding.DialogNewsMenuMoreBinding
import com.talvalia.serve.entity.NewsTabEntity
import com.talvalia.serve.ui.adapter.NewsMenuMoreAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import host.HostActivity

class NewsMenuMoreDialog(_activity: HostActivity, val data: List<NewsTabEntity>, val position: Int) :
    PartShadowPopupView(_activity.context) {

    private val adapter by lazy { NewsMenuMoreAdapter(context, data, position) }
    /**
     * Inflated on its own without a parent, and only its root is attached, in p().
     */
    private val binding by lazy { DialogNewsMenuMoreBinding.inflate(LayoutInflater.from(context)) }

    override fun getImplLayoutId() = R.layout.dialog_news_menu_more

    override fun k() {
        binding.recyclerView.layoutManager = ChipsLayoutManager.newBuilder(context).build()
        binding.recyclerView.adapter = adapter
    }

    override fun p() {
        s.addView(binding.root)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
