/*
 * Turns one payload into a screen update, a stored value or a follow-up call, chosen by the
 * integer kind fixed at construction. Each branch casts target to the receiver it needs and p1 to
 * the payload type it expects, so target, kind and the payload must agree or the cast throws. List
 * results go through applyList or applyListData, which switch on kind again to pick the adapter,
 * pager or LiveData to fill. Other branches fill detail views, store the login token, forward a
 * progress number to a channel, open an activity, request WeChat user info or resume a coroutine.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.get
import com.chad.library.adapter4.BaseQuickAdapter
import app.account.AppCache
import app.account.FileUploadHelper
import app.account.LiveDataHub
import app.apicache.ActionLambda
import app.coroutine.PostUserInfoLambda
import app.network.ApiService
import app.platform.PlatformUtils
import app.platform.loadAvatar
import app.ui.util.configurePager
import app.ui.util.expandClickArea
import app.ui.util.hide
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.l_2
import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.base.BaseApp
import com.talvalia.lib.base.BaseListActivity
import com.talvalia.lib.base.BaseListFragment
import com.talvalia.serve.R
import com.talvalia.serve.databinding.ActivityComplaintDetailBinding
import com.talvalia.serve.databinding.ActivityNewsDetailsBinding
import com.talvalia.serve.databinding.ActivityNewsListBinding
import com.talvalia.serve.databinding.ActivitySystemCertifyDetailsBinding
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.entity.ComplaintDetail
import com.talvalia.serve.entity.ComplaintType
import com.talvalia.serve.entity.MsgBean
import com.talvalia.serve.entity.NewsList
import com.talvalia.serve.entity.NewsTabEntity
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.entity.TokenEntity
import com.talvalia.serve.entity.User
import com.talvalia.serve.entity.WeChatToken
import com.talvalia.serve.entity.WeChatUserInfo
import com.talvalia.serve.ui.adapter.NewsPageAdapter
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import com.talvalia.serve.ui.complaint.ComplaintDetailActivity
import com.talvalia.serve.ui.complaint.MyComplaintFragment
import com.talvalia.serve.ui.msg.MsgNoticeActivity
import com.talvalia.serve.ui.msg.MsgSystemActivity
import com.talvalia.serve.ui.news.NewsDetailsActivity
import com.talvalia.serve.ui.news.NewsFragment
import com.talvalia.serve.ui.news.NewsListActivity
import com.talvalia.serve.ui.posts.MyPostsActivity
import com.talvalia.serve.ui.search.ComplaintSearchFragment
import com.talvalia.serve.ui.search.PostsSearchFragment
import com.talvalia.serve.ui.user.SystemCertifyDetailsActivity
import com.talvalia.serve.wxapi.WXEntryActivity
import com.kongzue.dialogx.dialogs.FullScreenDialog
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import notification.NotificationContent

/** One callback class whose behaviour is picked by [kind]; [target] is the object it works on. */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Kinds 0 to 18 have their own branches; any other value, negative ones included, falls to the
     * last branch and resumes target as a Continuation with Unit.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 0 and 1 share this call because applyList switches on kind again to tell the
            // activity case from the fragment case.
            0 -> applyList(p1 as List<Any?>?)
            1 -> applyList(p1 as List<Any?>?)
            2 -> {
                val content = p1 as NotificationContent
                // The title is a fixed string; only the body text comes from the MsgBean held in
                // target.
                content.title = "你有新的消息"
                content.content = (target as MsgBean).title
            }
            3 -> {
                // Any Number payload is narrowed to Float; trySend does not suspend, so if the
                // channel is full or closed the value is dropped and the returned result is
                // ignored.
                val value = (p1 as Number).toFloat()
                (target as SendChannel<Float>).trySend(value)
            }
            4 -> {
                // The payload is an IndexedValue whose index is ignored; only its value, a
                // ComplaintType, supplies the id and full name.
                val complaintType = p1 as IndexedValue<*>
                val context = target as Context
                // The next screen reads the type back from the extras "typeId" and "typeName", so
                // these keys must match what AddComplaint2Activity reads.
                val intent = Intent(context, AddComplaint2Activity::class.java)
                intent.putExtra("typeId", (complaintType.value as ComplaintType).id)
                intent.putExtra("typeName", (complaintType.value as ComplaintType).fullName)
                context.startActivity(intent)
            }
            5 -> {
                // A null detail leaves every view untouched, so the screen keeps whatever it
                // showed before.
                val complaintDetail = p1 as ComplaintDetail?
                if (complaintDetail != null) {
                    // The type label looks up FileUploadHelper.filePaths for the entry whose id
                    // equals the detail's type, and shows an empty string when none matches.
                    val complaintDetailActivity = target as ComplaintDetailActivity
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvTime.text =
                        complaintDetail.initiateTime ?: ""
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvTitle.text =
                        complaintDetail.title ?: ""
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvOrderID.text =
                        complaintDetail.workOrder ?: ""
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvOrderType.text =
                        FileUploadHelper.filePaths.find<ComplaintType> { type -> complaintDetail.type == type.id }?.fullName ?: ""

                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvDescribe.text =
                        complaintDetail.content
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).mediaView.setData(
                        (complaintDetail.pictureUrl ?: emptyList()).map {
                            // Each stored picture path is joined to the base from system property
                            // "serve.api.url" (or its fallback) plus "/api/"; for example "a.jpg"
                            // becomes base + "/api/a.jpg". The media view is hidden when the list
                            // is null or empty.
                            System.getProperty("serve.api.url", "http://portal.example:11110") + "/api/$it"
                        }
                    )
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).mediaView.visibility =
                        if (complaintDetail.pictureUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvAudio.visibility =
                        if (!complaintDetail.audioUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvAudio.text =
                        "音频文件"
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvAddress.visibility =
                        if (!complaintDetail.address.isNullOrEmpty()) View.VISIBLE else View.GONE
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvAddress.text =
                        complaintDetail.address
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).ivHead.loadAvatar(
                        System.getProperty("serve.api.url", "http://portal.example:11110") + "/api/${complaintDetail.profilePicture}"
                    )
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvName.text =
                        complaintDetail.nickName
                    // A phone that is not exactly 11 digits is shown unchanged, null included.
                    var phone = complaintDetail.phone
                    // Only an 11-digit number is treated as a phone number
                    if (phone != null && phone.length == 11 && phone.all { it.isDigit() }) {
                        // Characters 3 to 6 are replaced by four stars, so "12345678901" is shown
                        // as "123****8901".
                        phone = phone.replaceRange(3, 7, "****")
                    }
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvPhone.text =
                        phone
                    // Only state "1" counts as finished; any other value, null included, shows the
                    // in-progress label and the process section.
                    if (complaintDetail.state == "1") {
                        (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvState.text =
                            "已办结"
                        (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvState.isSelected =
                            true
                        (complaintDetailActivity.binding as ActivityComplaintDetailBinding).llComplete.visibility =
                            View.VISIBLE
                        (complaintDetailActivity.binding as ActivityComplaintDetailBinding).llProcess.hide()
                    } else {
                        (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvState.text =
                            "办理中"
                        (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvState.isSelected =
                            false
                        (complaintDetailActivity.binding as ActivityComplaintDetailBinding).llComplete.hide()
                        (complaintDetailActivity.binding as ActivityComplaintDetailBinding).llProcess.visibility =
                            View.VISIBLE
                    }
                    (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvAudio.expandClickArea(
                        0,
                        ActionLambda(2, complaintDetailActivity, complaintDetail)
                    )

                    // This runs after the avatar, name and phone were filled, so for anonymous
                    // complaints it overwrites them; moving it earlier would let the real values
                    // show.
                    if (complaintDetail.isAnonymous == "1") {
                        // Glide loads the local default avatar into the same ImageView, replacing
                        // the remote avatar started by loadAvatar above.
                        com.bumptech.glide.Glide.with((complaintDetailActivity.binding as ActivityComplaintDetailBinding).ivHead)
                            .load(R.drawable.ic_default_avatar)
                            .into((complaintDetailActivity.binding as ActivityComplaintDetailBinding).ivHead)
                        (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvName.text =
                            "匿名用户"
                        (complaintDetailActivity.binding as ActivityComplaintDetailBinding).tvPhone.text =
                            "-"
                    }
                }
            }
            // Kinds 6, 8, 9, 11, 13, 14 and 15 all pass the page payload to applyListData, which
            // picks the LiveData by kind.
            6 -> applyListData(p1 as BaseListData<*>?)
            7 -> {
                // A null entity still marks the user as logged in, with a null token stored.
                val entity = p1 as TokenEntity?
                AppCache.token = entity?.token
                // The token and login flag are set before the LiveData is posted and the target
                // callback runs, so observers and the callback already see the logged-in state.
                AppCache.isLogin = true
                LiveDataHub.resultLiveData.value = true
                (target as () -> Any?).invoke()
            }
            8 -> applyListData(p1 as BaseListData<*>?)
            9 -> applyListData(p1 as BaseListData<*>?)
            10 -> {
                // A null NewsList gives an empty HTML body and null title, source and time texts.
                val newsList = p1 as NewsList?
                val newsDetailsActivity = target as NewsDetailsActivity
                (newsDetailsActivity.binding as ActivityNewsDetailsBinding).webView.loadDataWithBaseURL(
                    null,
                    "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>table{max-width: 100%; width:auto; height:auto;}</style></head><body>" +
                        (newsList?.content ?: "") +
                        "</body></html>",
                    "text/html",
                    "UTF-8",
                    null
                )
                (newsDetailsActivity.binding as ActivityNewsDetailsBinding).title.text =
                    newsList?.title
                (newsDetailsActivity.binding as ActivityNewsDetailsBinding).source.text =
                    newsList?.sourceName
                (newsDetailsActivity.binding as ActivityNewsDetailsBinding).time.text = newsList
                    ?.publishtime?.let { com.bumptech.glide.AppScreen.publishDate(it) }
                (newsDetailsActivity.binding as ActivityNewsDetailsBinding).previewCount.text =
                    "${newsList?.readNum}人看过"
            }
            // News page results go to the NewsFragment LiveData through applyListData.
            11 -> applyListData(p1 as BaseListData<*>?)
            // Kind 12 reaches the last branch of applyList, which builds the news tabs.
            12 -> applyList(p1 as List<Any?>?)
            13 -> applyListData(p1 as BaseListData<*>?)
            14 -> applyListData(p1 as BaseListData<*>?)
            15 -> applyListData(p1 as BaseListData<*>?)
            // A null user shows empty name and ID card fields.
            16 -> {
                val user = p1 as User?
                val certifyActivity = target as SystemCertifyDetailsActivity
                (certifyActivity.binding as ActivitySystemCertifyDetailsBinding).name.content =
                    user?.realName ?: ""
                (certifyActivity.binding as ActivitySystemCertifyDetailsBinding).idCard.content =
                    user?.idCard ?: ""
                // The photo path is joined to the fixed prefix, and a null user or cardPhoto is
                // joined as it is.
                val photo = (certifyActivity.binding as ActivitySystemCertifyDetailsBinding).photo
                photo.loadImage(System.getProperty("serve.api.url", "http://portal.example:11110") + "/api/" + user?.cardPhoto, 0, 0)
            }
            17 -> {
                // A null dialog skips the UI-thread post entirely.
                val dialog = target as FullScreenDialog?
                if (dialog != null) {
                    // The work runs through ThreadUtils.runOnUiThread, so it happens on the main
                    // thread whichever thread delivered this callback.
                    ThreadUtils.runOnUiThread(l_2(dialog, 11))
                }
            }
            // The user-info request is made only when the token, its access_token and its openid
            // are all non-null; otherwise nothing happens.
            18 -> {
                val token = p1 as WeChatToken?
                if (token != null) {
                    val accessToken = token.access_token
                    if (accessToken != null) {
                        val openid = token.openid
                        if (openid != null) {
                            target as WXEntryActivity
                            // The address comes from system property "serve.wechat.url" or its
                            // fallback, with the access token and openid appended as query
                            // parameters without encoding.
                            val url = System.getProperty("serve.wechat.url", "https://api.weixin.qq.com") + "/sns/userinfo?access_token=$accessToken&openid=$openid"
                            // The request runs getWeChatUserInfo with the full URL built above,
                            // and the next value is handed on as a WeChatUserInfo.
                            AppHelper.request(BaseApp) { ApiService.endpoints.service.getWeChatUserInfo(url) }
                                .setOnNext { PostUserInfoLambda(it as WeChatUserInfo?) }
                        }
                    }
                }
            }
            else -> {
                (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            }
        }
    }

    /**
     * The element type of each list is cast without checking, so a wrong element type fails only
     * when the list is read later, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyListData(data: BaseListData<*>?) {
        // Kinds 6, 8, 9, 11, 13 and 14 each have a receiver; every other kind, 15 included, is
        // sent to PostsSearchFragment.
        when (kind) {
            6 -> (target as MyComplaintFragment).liveData.value = data?.list as List<ComplaintDetail>?
            8 -> (target as MsgNoticeActivity).liveData.value = data?.list as List<MsgBean>?
            9 -> (target as MsgSystemActivity).liveData.value = data?.list as List<MsgBean>?
            11 -> (target as NewsFragment).liveData.value = data?.list as List<NewsList>?
            13 -> (target as MyPostsActivity).liveData.value = data?.list as List<PostsEntity>?
            14 -> (target as ComplaintSearchFragment).liveData.value = data?.list as List<ComplaintDetail>?
            else -> (target as PostsSearchFragment).liveData.value = data?.list as List<PostsEntity>?
        }
    }

    /**
     * Kind 0 fills a BaseListActivity, kind 1 a BaseListFragment, and every other kind, 12 here,
     * rebuilds the news tabs of NewsListActivity.
     */
    fun applyList(list: List<Any?>?) {
        when (kind) {
            0 -> {
                val listActivity = target as BaseListActivity<*, *>
                // A null list counts as empty, so a reload with null clears the adapter and a
                // load-more with null adds nothing.
                val items = list ?: emptyList()
                // While reloading, submitList replaces the items with a mutable copy; otherwise
                // addAll appends the new page after the existing ones.
                if (listActivity.isReloading) {
                    (listActivity.adapter as BaseQuickAdapter<Any?, *>).submitList(items.toMutableList())
                } else {
                    (listActivity.adapter as BaseQuickAdapter<Any?, *>).addAll(items)
                }
                // Loading is finished only after the adapter holds the new items, so finishLoading
                // sees the final count.
                listActivity.finishLoading(listActivity.adapter)
            }
            // The fragment path updates the adapter the same way as the activity path, then ends
            // refresh and load-more itself.
            1 -> {
                val listFragment = target as BaseListFragment<*, *>
                val items = list ?: emptyList()
                if (listFragment.isReloading) {
                    (listFragment.adapter as BaseQuickAdapter<Any?, *>).submitList(items.toMutableList())
                } else {
                    (listFragment.adapter as BaseQuickAdapter<Any?, *>).addAll(items)
                }
                // The adapter must be non-null here.
                val adapter = listFragment.adapter!!
                // Both refresh and load-more are finished, because the same result can come from
                // either gesture.
                listFragment.refreshLayout.finishRefresh()
                listFragment.refreshLayout.finishLoadMore()
                val layout = listFragment.refreshLayout
                // The total item count after this page is added is compared with the threshold
                // below.
                val itemCount = adapter.items.size
                val pageSize = listFragment.pageSize
                // The flag is true when fewer items are loaded than page full pages, with one
                // page as the floor. For example, page = 3 and pageSize = 10 give a threshold of
                // 30, so 25 items gives true. With page = 0 the threshold is still 10.
                layout.setNoMoreData(
                    itemCount < (listFragment.page * pageSize).coerceAtLeast(
                        listFragment.pageSize
                    )
                )
            }
            else -> {
                // The tab list is copied into the adapter that pageAdapterLazy holds, so the pager
                // and the tab strip read the same list.
                val navigator = target as NewsListActivity
                val result = navigator.pageAdapterLazy.value as NewsPageAdapter
                @Suppress("UNCHECKED_CAST")
                val tabs = (list ?: emptyList()) as List<NewsTabEntity>
                // Clearing before addAll makes the new tabs replace the old ones;
                // notifyDataSetChanged comes before configurePager so the pager sees the new
                // count.
                result.tabs.clear()
                result.tabs.addAll(tabs)
                result.notifyDataSetChanged()
                (navigator.binding as ActivityNewsListBinding).viewPager2.configurePager(
                    (navigator.pageAdapterLazy.value as NewsPageAdapter).tabs.size
                )
                (navigator.binding as ActivityNewsListBinding).tab.setViewPager(
                    (navigator.binding as ActivityNewsListBinding).viewPager2,
                    tabs.mapTo(ArrayList()) { it.name }
                )
                // The first child of the tab layout is taken as the container that holds one view
                // per tab title.
                val childAt = (navigator.binding as ActivityNewsListBinding).tab[0] as ViewGroup
                for (child in childAt.children) {
                    // Each title view gets height MATCH_PARENT so it fills the tab's height.
                    val textView = child.findViewById<View>(com.flyco.tablayout.R.id.tv_tab_title)
                    val layoutParams = textView.layoutParams as android.view.ViewGroup.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    textView.layoutParams = layoutParams
                }
                // With a null list there are no tabs, so no tab is selected.
                if (list != null) {
                    // The selected tab is the one whose id equals the string held by
                    // tabTitlesLazy; if none matches, the pager stays on its current page.
                    val selectedTab = tabs.find { it.id == navigator.tabTitlesLazy.value as String? }
                    if (selectedTab != null) {
                        (navigator.binding as ActivityNewsListBinding).viewPager2.setCurrentItem(
                            tabs.indexOf(selectedTab), false
                        )
                    }
                }
            }
        }
    }

}
