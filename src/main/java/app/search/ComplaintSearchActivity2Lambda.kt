/*
 * Handles one ComplaintSearchActivity2 callback, chosen by kind at construction: clearing the
 * search box, closing the page, or showing a search response in the complaint list. invoke only
 * forwards to callback.
 */
package app.search

import com.bumptech.glide.AppContext
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.entity.ComplaintDetail
import com.talvalia.serve.ui.search.ComplaintSearchActivity2

// kind 0：清空输入框；1：关闭页面；其他：展示搜索结果
class ComplaintSearchActivity2Lambda(private val activity: ComplaintSearchActivity2, private val kind: Int) : (Any?) -> Unit {
    fun callback(bindingRef: Any?) {
when (kind) {
0 -> {
                activity.binding.etText.setText("")
            }
1 -> {
                activity.finish()
            }
else -> {
                @Suppress("UNCHECKED_CAST")
                val list = (bindingRef as BaseListData<ComplaintDetail>?)?.list
                activity.complaintAdapter.submitList(list)
                // The toast fires for a null list as well as an empty one, after the adapter has
                // already been given that list.
                if (list.isNullOrEmpty()) AppContext.toast("没有搜索到数据")
            }
        }
    }

    override fun invoke(p1: Any?) {
        callback(p1)
    }
}
