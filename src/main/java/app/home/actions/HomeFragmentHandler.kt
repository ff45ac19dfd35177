/*
 * Dispatches on kind when invoked. Shortcut clicks build a MenuItem with a type and start it,
 * other clicks open activities or the news-menu dialog, and result kinds write data into the
 * fragment's binding. The fragment must be attached, since requireContext runs before any branch,
 * even for result kinds. The dialog gets a new handler of kind 2, so the tab picked there comes
 * back through this same class.
 */
package app.home.actions

import android.content.Intent
import android.view.View
import app.ui.dialog.NewsMenuDialogBinder
import app.ui.util.configurePager
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.talvalia.serve.R
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.entity.MenuItem
import com.talvalia.serve.entity.MsgBean
import com.talvalia.serve.entity.NewsList
import com.talvalia.serve.entity.NewsTabEntity
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.entity.WeatherEntity
import com.talvalia.serve.ui.adapter.HomePageAdapter
import com.talvalia.serve.ui.complaint.ComplaintListActivity
import com.talvalia.serve.ui.home.HomeFragment
import com.talvalia.serve.ui.msg.MessageActivity
import com.talvalia.serve.ui.search.HomeSearchHistoryActivity

/**
 * Home's clicks and request results, picked by kind. Clicks get the View, results the request's
 * data, kind 9 the interaction messages and kind 2 the tab picked in the news-menu dialog.
 * Shortcuts that the full menu also offers open through MenuItem.start with the menu's type, so
 * they follow the same routing and checks.
 */
class HomeFragmentHandler(
    private val fragment: HomeFragment,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?) {
        val context = fragment.requireContext()
        when (kind) {
            // The three hot shortcuts: latest notices, latest hot posts, news (hot1 is kind 15).
            0 -> MenuItem(type = "26").start(context)
            1 -> MenuItem(type = "3").start(context)
            // v is the picked tab with its position, and the position is used directly as the
            // pager page, so tabs and pages must line up.
            2 -> fragment.binding.viewPager2.currentItem = (v as IndexedValue<NewsTabEntity>).index
            // The dialog is given the adapter's tab list, the open page and the layout it
            // inflates.
            3 -> FullScreenDialog.show(
                NewsMenuDialogBinder(
                    (fragment.homePageAdapter as HomePageAdapter).tabs,
                    fragment.binding.viewPager2.currentItem,
                    R.layout.dialog_news_menu_more,
                    HomeFragmentHandler(fragment, 2)
                )
            )
            4 -> fragment.startActivity(Intent(context, MessageActivity::class.java))
            5 -> {
                // A null result returns early and leaves the header as it was.
                val weather = v as WeatherEntity? ?: return
                // A missing part prints as empty: weather null and temperature 25 give " 25℃".
                fragment.binding.weather.text = "${weather.weather ?: ""} ${weather.temperature ?: ""}℃"
                // 0 means the phrase has no icon; the layout's own image stays then.
                if (weather.weatherIconRes != 0) fragment.binding.weatherIcon.setImageResource(weather.weatherIconRes)
            }
            // A null result shows an empty banner instead of keeping the old items.
            6 -> fragment.binding.postsBanner.setDatas((v as List<PostsEntity>?) ?: emptyList<PostsEntity>())
            7 -> fragment.binding.banner.setDatas((v as BaseListData<NewsList>?)?.list ?: emptyList<NewsList>())
            8 -> fragment.binding.hotBanner.setDatas((v as BaseListData<NewsList>?)?.list ?: emptyList<NewsList>())
            9 -> {
                // Counts entries whose isRead is 0: flags 0, 1, 0 show "2", and a count of zero
                // hides the badge.
                val unread = ((v as List<MsgBean>?) ?: emptyList()).count { it.isRead == 0 }
                fragment.binding.unread.text = unread.toString()
                fragment.binding.unread.visibility = if (unread > 0) View.VISIBLE else View.GONE
            }
            10 -> fragment.startActivity(Intent(context, HomeSearchHistoryActivity::class.java))
            // The 1890 hotline: the complaints of every type.
            11 -> fragment.startActivity(Intent(context, ComplaintListActivity::class.java))
            12 -> MenuItem(type = "13").start(context)
            // Posting needs a certified account, as the menu's 发帖 entry does.
            13 -> MenuItem(type = "19", authority = 1).start(context)
            14 -> {
                val adapter = fragment.homePageAdapter as HomePageAdapter
                // Cleared first, so the fresh list replaces the cached one instead of adding to it.
                adapter.tabs.clear()
                adapter.tabs.addAll((v as List<NewsTabEntity>?) ?: emptyList())
                adapter.notifyDataSetChanged()
                // The pager is set up for the new tab count after the adapter is notified; the tab
                // strip is then bound with each tab's name as its label.
                fragment.binding.viewPager2.configurePager(adapter.tabs.size)
                fragment.binding.tab.setViewPager(fragment.binding.viewPager2, adapter.tabs.map { it.name })
            }
            else -> MenuItem(type = "27").start(context)
        }
    }
}
