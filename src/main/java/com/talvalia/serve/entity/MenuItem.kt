/*
 * Models one menu entry: its title picks an icon, its type picks the screen to open, and an
 * optional nested list of child entries lets it form a tree. start first applies an optional
 * account check based on authority, then dispatches on type to start an activity, show a toast or
 * call a helper. The Parcelable code writes and reads every field, and each child recursively, in
 * one fixed order. Any change to that order, or any new field, must be made in both writeToParcel
 * and Creator.createFromParcel.
 */
package com.talvalia.serve.entity

import app.account.AppCache
import app.account.FileUploadHelper
import app.account.ViewFactory
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bumptech.glide.AppContext
import com.talvalia.serve.R
import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import com.talvalia.serve.ui.complaint.AddComplaintActivity
import com.talvalia.serve.ui.complaint.ComplaintListActivity
import com.talvalia.serve.ui.complaint.MyComplaintActivity
import com.talvalia.serve.ui.fees.PayFeesManagerActivity
import com.talvalia.serve.ui.home.MenuActivity
import com.talvalia.serve.ui.msg.MsgNoticeActivity
import com.talvalia.serve.ui.news.NewsListActivity
import com.talvalia.serve.ui.posts.MyPostsActivity
import com.talvalia.serve.ui.posts.NewPostsActivity
import com.talvalia.serve.ui.search.ComplaintSearchHistoryActivity
import com.talvalia.serve.ui.search.NewsSearchHistoryActivity
import com.talvalia.serve.ui.search.PostsSearchHistoryActivity
import com.talvalia.serve.ui.user.CertifyActivity
import com.talvalia.serve.ui.user.UserInfoActivity
import com.talvalia.serve.ui.web.FlightWebActivity
import com.talvalia.serve.ui.web.TrainWebActivity
import util.CoroutineUtils

/**
 * userId defaults to AppCache.userId, read each time an item is built without that argument.
 * Creator always passes the parceled value instead, so an unparceled item keeps the sender's
 * userId.
 */
@Keep
data class MenuItem(
    var userId: String? = AppCache.userId,
    var common: String? = null,
    var flag: String? = null,
    var id: String? = null,
    var link: String? = null,
    var picture: String? = null,
    var title: String? = null,
    var type: String? = null,
    var children: List<MenuItem>? = null,
    var isSelect: Boolean = false,
    var isHeader: Boolean = false,
    var isPlaceholder: Boolean = false,
    var isMore: Boolean = false,
    var canAdd: Boolean = true,
    var authority: Int? = null,
) : Parcelable {

    /**
     * Matches the title exactly against a fixed set of strings, so "水费" gives
     * R.drawable.ic_home_shuifei. A null or unlisted title gives 0, which is never a valid
     * resource id, so callers must treat 0 as having no icon.
     */
    fun getIcon(): Int = when (title) {
        "发帖" -> R.drawable.ic_home_fatie
        "更多" -> R.drawable.ic_home_gengduo
        "水费" -> R.drawable.ic_home_shuifei
        "电费" -> R.drawable.ic_home_dianfei
        "暖气费" -> R.drawable.ic_home_nuanqi
        "清运费" -> R.drawable.ic_home_qingyun
        "燃气费" -> R.drawable.ic_home_ranqi
        "住房建设" -> R.drawable.ic_home_zhufang
        "公交线路" -> R.drawable.ic_home_gongjiaoxianlu
        "公告服务" -> R.drawable.ic_home_gonggao
        "劳动人社" -> R.drawable.ic_home_naodong
        "发起投诉" -> R.drawable.ic_home_tousu
        "城市管理" -> R.drawable.ic_home_chengshi
        "娱乐贴吧" -> R.drawable.ic_home_tieba
        "实名认证" -> R.drawable.ic_home_shiming
        "实时公交" -> R.drawable.ic_home_gongjiao
        "工单搜索" -> R.drawable.ic_home_gongdan
        "帖子搜索" -> R.drawable.ic_home_tiezisousuo
        "我的办理" -> R.drawable.ic_home_banli
        "我的贴子" -> R.drawable.ic_home_wodetiezi
        "政务党群" -> R.drawable.ic_home_zhengwu
        "文体科教" -> R.drawable.ic_home_wenti
        "机场大屏" -> R.drawable.ic_home_feiji
        "最新公告" -> R.drawable.ic_home_zuixingonggao
        "最新热帖" -> R.drawable.ic_home_zuixinretie
        "新闻动态" -> R.drawable.ic_home_xinwendongtai
        "新闻搜索" -> R.drawable.ic_home_xinwensousuo
        "热线服务" -> R.drawable.ic_rexian
        "缴费中心" -> R.drawable.ic_jiaofei
        "账号绑定" -> R.drawable.ic_home_zhanghaobangding
        "火车时刻表" -> R.drawable.ic_home_huoche
        else -> 0
    }

    /**
     * Runs in two stages: an optional authority gate that can return early, then a dispatch on
     * type in which exactly one branch runs.
     */
    fun start(context: Context) {

        // Only authority 1 triggers the check. Null, 0 or any other value goes straight to the
        // dispatch, and if checkAuthenticated returns false, nothing is opened.
        authority?.let {
            if (it == 1) {
                //检查账号信息及权限
                if (!FileUploadHelper.checkAuthenticated(
                        context,
                        ViewFactory.UNIT_FACTORY
                    )
                ) return
            }
        }
        // type is compared as a string, so a null or unlisted value such as "31" falls through to
        // the else branch and opens MenuActivity.
        when (type) {
            "1", "4" -> {

                context.startActivity(Intent(context, MyComplaintActivity::class.java))
            }

            "2" -> {

                context.startActivity(Intent(context, PayFeesManagerActivity::class.java))
            }

            "3" -> {
                // tabIndex 0 together with FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity
                // forward and removes the activities above it in the task. Type "18" does exactly
                // the same.
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("tabIndex", 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }

            "5" -> {

                // The callback form of checkAuthenticated is used here, and AppCache.isLogin is
                // read inside the lambda, so the chosen screen follows the login state at the
                // moment the callback runs.
                FileUploadHelper.checkAuthenticated(context) {
                    if (AppCache.isLogin)
                        AddComplaint2Activity.showTypeChooser(context)
                    else
                        context.startActivity(Intent(context, AddComplaintActivity::class.java))
                }
            }

            "6" -> {

                context.startActivity(Intent(context, ComplaintSearchHistoryActivity::class.java))
            }

            "7", "8", "9", "10", "11", "12" -> {

                val intent = Intent(context, ComplaintListActivity::class.java)
                // Takes the id of the first filePaths entry whose fullName equals this item's
                // title, or puts a null extra if none matches. Types 7 to 12 differ only in this
                // id.
                intent.putExtra("id", FileUploadHelper.filePaths.firstOrNull { it.fullName == title }?.id)
                context.startActivity(intent)
            }

            "13", "14", "15", "16", "17" -> {

                // Only the context is passed on, neither type nor title, so all five types behave
                // identically here.
                CoroutineUtils.launch(context)
            }

            "18" -> {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("tabIndex", 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }

            "19" -> {

                context.startActivity(Intent(context, NewPostsActivity::class.java))
            }

            "20" -> {

                context.startActivity(Intent(context, MyPostsActivity::class.java))
            }

            "21" -> context.startActivity(Intent(context, PostsSearchHistoryActivity::class.java))
            "22", "23" -> {

                // No screen is opened for these two types; the user only sees a toast.
                AppContext.toast("开发中")
            }

            "24" -> {

                context.startActivity(Intent(context, TrainWebActivity::class.java))
            }

            "25" -> {

                context.startActivity(Intent(context, FlightWebActivity::class.java))
            }

            "26" -> {

                context.startActivity(Intent(context, MsgNoticeActivity::class.java))
            }

            "27" -> {

                context.startActivity(Intent(context, NewsListActivity::class.java))
            }

            "28" -> {

                context.startActivity(Intent(context, NewsSearchHistoryActivity::class.java))
            }

            "29" -> {

                context.startActivity(Intent(context, CertifyActivity::class.java))
            }

            "30" -> {

                context.startActivity(Intent(context, UserInfoActivity::class.java))
            }

            else -> {
                context.startActivity(Intent(context, MenuActivity::class.java))
            }
        }
    }

    /**
     * The write order is the wire format and must match the argument order in createFromParcel.
     * For example, an item with two leaf children writes its eight strings, then 1, 2, then the
     * full field sequence of each child, then its own booleans.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(common)
        parcel.writeString(flag)
        parcel.writeString(id)
        parcel.writeString(link)
        parcel.writeString(picture)
        parcel.writeString(title)
        parcel.writeString(type)
        // The presence marker tells null apart from an empty list: null writes 0, while an empty
        // list writes 1 followed by a count of 0.
        parcel.writeInt(if (children == null) 0 else 1)
        if (children != null) {
            parcel.writeInt(children?.size ?: 0)
            children?.forEach { it.writeToParcel(parcel, flags) }
        }
        // Each boolean takes one int, 1 or 0, and is read back as true for any value other than 0.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isHeader) 1 else 0)
        parcel.writeInt(if (isPlaceholder) 1 else 0)
        parcel.writeInt(if (isMore) 1 else 0)
        parcel.writeInt(if (canAdd) 1 else 0)
        // A presence marker precedes the value so that null survives the round trip
        parcel.writeInt(if (authority == null) 0 else 1)
        authority?.let { parcel.writeInt(it) }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MenuItem> {
        override fun createFromParcel(parcel: Parcel): MenuItem {
            // Kotlin evaluates arguments left to right, so these positional reads consume the
            // parcel in the same order that writeToParcel produced it. The first eight strings
            // fill userId through type.
            return MenuItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<MenuItem>().apply {
                    // Reads the child count and rebuilds each child through CREATOR, so any
                    // nesting depth that was written is restored. A written empty list comes back
                    // as an empty list, not as null.
                    repeat(parcel.readInt()) {
                        add(CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItem> = Creator()
    }
}
