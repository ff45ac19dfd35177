/*
 * Dispatches callbacks from Android, AndroidX and library listener interfaces to screen objects
 * through one class. Each override casts `target` to the type that callback expects, so a `target`
 * that doesn't match the interface the instance is registered under throws `ClassCastException`
 * when the callback fires, not at construction. Only `onItemClick` and
 * `onTouchExplorationStateChanged` read `kind`. The other overrides ignore it and assume a single
 * target type each. Construct an instance with a matching target and kind before handing it to the
 * listener API that will call it.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.content.ClipData
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.os.Environment
import android.view.View
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import app.msg.ui.ItemReadUpdater
import app.msg.ui.markReadCoroutine
import app.permission.PermissionCallback
import com.bumptech.glide.CommonUtils
import app.platform.startActivityForResultSafely
import app.user.callbacks.UserInfoHandler
import app.user.callbacks.uploadAvatar
import com.blankj.utilcode.util.AppHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.google.gson.internal.bind.ActivityStarter
import com.talvalia.serve.entity.ComplaintDetail
import com.talvalia.serve.entity.MsgBean
import com.talvalia.serve.entity.NewsList
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.complaint.ComplaintDetailActivity
import com.talvalia.serve.ui.complaint.ComplaintListActivity
import com.talvalia.serve.ui.complaint.MyComplaintFragment
import com.talvalia.serve.ui.home.NewsHomeFragment
import com.talvalia.serve.ui.msg.MsgNoticeActivity
import com.talvalia.serve.ui.msg.MsgSystemActivity
import com.talvalia.serve.ui.news.NewsDetailsActivity
import com.talvalia.serve.ui.news.NewsFragment
import com.talvalia.serve.ui.posts.MyPostsActivity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import com.talvalia.serve.ui.posts.PostsListFragment
import com.talvalia.serve.ui.search.ComplaintSearchActivity
import com.talvalia.serve.ui.search.ComplaintSearchFragment
import com.talvalia.serve.ui.search.ComplaintSearchHistoryActivity
import com.talvalia.serve.ui.search.NewsSearchActivity
import com.talvalia.serve.ui.search.NewsSearchHistoryActivity
import com.talvalia.serve.ui.search.PostsSearchActivity
import com.talvalia.serve.ui.search.PostsSearchFragment
import com.talvalia.serve.ui.search.PostsSearchHistoryActivity
import com.talvalia.serve.ui.user.UserInfoActivity
import com.talvalia.serve.ui.widget.ComplaintTypeWindow
import listeners.AdapterClickHandler
import java.util.ArrayList

// Shared callback object: "kind" selects which wrapped callback a multi-use method runs for "target".
class CallbackDispatcher(val target: Any?, val kind: Int) : Interpolator, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, AccessibilityViewCommand, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AdapterClickHandler, PermissionCallback {
    /**
     * Ignores kind; target must be a `UserInfoActivity`. If every permission was granted, a path
     * under the public Downloads directory is passed to `uploadAvatar` inside an
     * `AppHelper.request` block, and `UserInfoHandler(activity, 5)` is set as its on-next handler.
     * If any permission was denied, the app-details settings intent built from the permission list
     * is started with request code 1025.
     */
    override fun onResult(permissions: ArrayList<String>, all: Boolean) {
        val userInfoActivity = target as UserInfoActivity
        if (all) {
            var downloadsPath = ""
            // The string compared here is the value of `Environment.MEDIA_MOUNTED`. If storage
            // isn't mounted, or the Downloads directory is null, the prefix stays empty and the
            // path is just the fixed file name with a leading slash.
            if ("mounted" == Environment.getExternalStorageState()) {
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (downloadsDir != null) {
                    downloadsPath = downloadsDir.absolutePath
                }
            }
            val str2 = downloadsPath + "/xinfu.apk"
            AppHelper.request(userInfoActivity) { uploadAvatar(str2) }.setOnNext(UserInfoHandler(userInfoActivity, 5))
        } else {
            val settingsIntent = CommonUtils.getApplicationDetailsIntent(userInfoActivity, permissions)
            startActivityForResultSafely(ActivityStarter(userInfoActivity), settingsIntent, 1025)
        }
    }

    /**
     * Kinds 15 to 27 each read the tapped row from their target's adapter and open a detail or
     * search screen. Any other kind falls to the final branch. Branches that use
     * `items.get(position)` throw if the position is out of range.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            17 -> {
                val fragment = target as NewsHomeFragment
                // `getItem` may return null. In that case this branch ends without starting
                // anything, and because nothing follows the `when`, the click is silently ignored.
                // Kind 20 behaves the same way.
                val item = (fragment.adapterLazy.value as BaseQuickAdapter<*, *>).getItem(position) as NewsList?
                if (item != null) {
                    val intent = Intent(fragment.requireContext(), NewsDetailsActivity::class.java)
                    intent.putExtra("id", item.id)
                    fragment.startActivity(intent)
                    return
                }
            }

            15 -> {
                val complaintListActivity = target as ComplaintListActivity
                val intent2 = Intent(complaintListActivity, ComplaintDetailActivity::class.java)
                // The complaint's id is the only extra, so `ComplaintDetailActivity` gets nothing
                // but that id. Kinds 16 and 23 send the same extra.
                intent2.putExtra("id", (complaintListActivity.adapter.items.get(position) as ComplaintDetail).id)
                complaintListActivity.startActivity(intent2)
                return
            }

            16 -> {
                val myComplaintFragment = target as MyComplaintFragment
                val intentComplaint = Intent(myComplaintFragment.requireContext(), ComplaintDetailActivity::class.java)
                intentComplaint.putExtra("id", (myComplaintFragment.complaintAdapter.items.get(position) as ComplaintDetail).id)
                myComplaintFragment.startActivity(intentComplaint)
                return
            }

            18 -> {
                val notifyActivity = target as MsgNoticeActivity
                // Kinds 18 and 19 differ only in target type, adapter, the last `ItemReadUpdater`
                // argument (1 here, 2 there) and the fixed "source" label. The mark-read request
                // is started before the detail screen opens.
                val bean = notifyActivity.noticeAdapterLazy.value.items.get(position) as MsgBean
                AppHelper.request(notifyActivity) { markReadCoroutine(bean) }.setOnNext(ItemReadUpdater(bean, notifyActivity, position, 1))
                val intent3 = Intent(notifyActivity, NewsDetailsActivity::class.java)
                // Unlike the news branches, this passes the message's own body, time and title to
                // `NewsDetailsActivity` instead of an id.
                intent3.putExtra("htmlData", bean.bodyText)
                intent3.putExtra("time", bean.releaseTime)
                intent3.putExtra("title", bean.title)
                intent3.putExtra("source", "\u516C\u544A")
                notifyActivity.startActivity(intent3)
                return
            }

            19 -> {
                val systemMsgActivity = target as MsgSystemActivity
                val bean = systemMsgActivity.systemAdapterLazy.value.items.get(position) as MsgBean
                AppHelper.request(systemMsgActivity) { markReadCoroutine(bean) }.setOnNext(ItemReadUpdater(bean, systemMsgActivity, position, 2))
                val intent4 = Intent(systemMsgActivity, NewsDetailsActivity::class.java)
                intent4.putExtra("htmlData", bean.bodyText)
                intent4.putExtra("time", bean.releaseTime)
                intent4.putExtra("title", bean.title)
                intent4.putExtra("source", "\u7CFB\u7EDF\u901A\u77E5")
                systemMsgActivity.startActivity(intent4)
                return
            }

            20 -> {
                val newsFragment = target as NewsFragment
                val item2 = newsFragment.adapter.getItem(position) as NewsList?
                if (item2 != null) {
                    val intent5 = Intent(newsFragment.requireContext(), NewsDetailsActivity::class.java)
                    intent5.putExtra("id", item2.id)
                    newsFragment.startActivity(intent5)
                    return
                }
            }

            21 -> {
                val myPostsActivity = target as MyPostsActivity
                val intent6 = Intent(myPostsActivity, PostsDetailsActivity::class.java)
                intent6.putExtra("id", (myPostsActivity.adapter.items.get(position) as PostsEntity).id)
                myPostsActivity.startActivity(intent6)
                return
            }

            22 -> {
                val postsListFragment = target as PostsListFragment
                val intent7 = Intent(postsListFragment.requireContext(), PostsDetailsActivity::class.java)
                intent7.putExtra("id", (postsListFragment.adapter.items.get(position) as PostsEntity).id)
                postsListFragment.startActivity(intent7)
                return
            }

            23 -> {
                val complaintSearchFragment = target as ComplaintSearchFragment
                val intent8 = Intent(complaintSearchFragment.requireContext(), ComplaintDetailActivity::class.java)
                intent8.putExtra("id", (complaintSearchFragment.complaintAdapter.items.get(position) as ComplaintDetail).id)
                complaintSearchFragment.startActivity(intent8)
                return
            }

            24 -> {
                val complaintSearchHistoryActivity = target as ComplaintSearchHistoryActivity
                val intent9 = Intent(complaintSearchHistoryActivity, ComplaintSearchActivity::class.java)
                // History rows are plain strings. Kinds 24, 25 and 27 forward the tapped string
                // unchanged as "keywords" to the matching search activity.
                intent9.putExtra("keywords", complaintSearchHistoryActivity.historyAdapter.items.get(position) as String)
                complaintSearchHistoryActivity.startActivity(intent9)
                return
            }

            25 -> {
                val newsSearchHistoryActivity = target as NewsSearchHistoryActivity
                val intent10 = Intent(newsSearchHistoryActivity, NewsSearchActivity::class.java)
                intent10.putExtra("keywords", newsSearchHistoryActivity.historyAdapter.items.get(position) as String)
                newsSearchHistoryActivity.startActivity(intent10)
                return
            }

            26 -> {
                val postsSearchFragment = target as PostsSearchFragment
                val intent11 = Intent(postsSearchFragment.requireContext(), PostsDetailsActivity::class.java)
                intent11.putExtra("id", (postsSearchFragment.adapter.items.get(position) as PostsEntity).id)
                postsSearchFragment.startActivity(intent11)
                return
            }

            27 -> {
                val postsSearchHistoryActivity = target as PostsSearchHistoryActivity
                val intent12 = Intent(postsSearchHistoryActivity, PostsSearchActivity::class.java)
                // Unlike the other two history screens, this adapter is read through `.value`, so
                // it is created on first access if it doesn't exist yet.
                intent12.putExtra("keywords", postsSearchHistoryActivity.historyAdapter.value.items.get(position) as String)
                postsSearchHistoryActivity.startActivity(intent12)
                return
            }

            else -> {
                // Any kind outside 15 to 27 ends up here, including 11 when an instance built for
                // touch-exploration is also used as a click handler.
                val complaintTypeWindow = target as ComplaintTypeWindow
                val onClick = complaintTypeWindow.onClick
                if (onClick != null) {
                    // The optional callback receives the tapped row item. If no callback is set,
                    // the click only closes the window.
                    onClick.invoke(complaintTypeWindow.stringAdapter.items.get(position))
                }
                // Runs whether or not a callback was set, so every tap closes the window.
                complaintTypeWindow.dismiss()
                return
            }
        }
    }

    override fun getInterpolation(inputRatio: Float): Float {
        // The target string names the easing curve that every ratio is passed through.
        val str = target as String
        // The ratio is widened to `Double` for the curve and the result narrowed back. For
        // example, 0.25f becomes exactly 0.25, the curve maps it, and its output returns as a
        // `Float`. The curve is looked up by name again on each call.
        return Easing.getInterpolator(str).get(inputRatio.toDouble()).toFloat()
    }

    /**
     * Ignores kind; target is the `View` receiving content from the input method. Returns true
     * only when the view's receive-content handling consumed the whole payload, and false when a
     * permission request fails or something is left over.
     */
    override fun onCommitContent(inputContentInfoCompat: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        // The committed content goes to the view's receive-content listener; with the read-grant
        // flag, the permission is asked first and the content info rides along in the extras.
        var extras = opts
        // Bitwise test, so other flag bits set alongside the grant flag don't affect this branch.
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                inputContentInfoCompat.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // Returning false here tells the input method the insertion failed, and the
                // content is never offered to the view.
                return false
            }
            // `opts` is copied, or replaced by a new empty `Bundle` when null, so the caller's
            // bundle is never modified. Without the grant flag, `extras` stays `opts` exactly,
            // null included.
            extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoCompat.unwrap() as Parcelable?)
        }
        // The clip holds a single item, the content URI, labelled with the content's description.
        val clip = ClipData(inputContentInfoCompat.description, ClipData.Item(inputContentInfoCompat.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfoCompat.linkUri).setExtras(extras).build()
        // `performReceiveContent` returns the part the view did not handle, so null means
        // everything was consumed.
        return ViewCompat.performReceiveContent(view, payload) == null
    }

    override fun onFragmentResult(string: String, bundle: Bundle) {
        // The cast only checks that `target` is a two-argument function, because its parameter
        // types are erased. A lambda with other parameter types fails only when invoked.
        val listener = target as (String, Bundle) -> Unit
        listener(string, bundle)
    }

    override fun onTouchExplorationStateChanged(isEnabled: Boolean) {
        // Kind 11 targets a SearchBar.
        when (kind) {
            11 -> {
                val searchBar = target as SearchBar
                // The search bar can take focus in touch mode only while touch exploration is on.
                // Turning exploration off passes false and clears it.
                searchBar.setFocusableInTouchMode(isEnabled)
            }
        }
    }

    /**
     * Ignores kind, the host view and the arguments. The target's own handle view performs the
     * click.
     */
    override fun perform(host_: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val bottomSheetDragHandleView = target as BottomSheetDragHandleView
        // The command's result is whatever the handle's own click action (expand or collapse the
        // sheet) returns.
        return bottomSheetDragHandleView.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_CLICK, null)
    }
}
