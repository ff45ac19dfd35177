package androidx.camera.camera2.internal.compat.workaround

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.arch.core.util.Function
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import events.FragmentListener
import app.msg.ui.ItemReadUpdater
import msg.NoticeReadRequest
import msg.SystemReadRequest
import platform.PermissionIntents
import platform.PlatformCallback
import app.platform.PlatformUtils
import geometry.ScaledTransform
import geometry.Transform
import geometry.Transformable
import futures.PendingFuture
import app.user.callbacks.UploadAvatarSuspend
import app.user.callbacks.UserInfoHandler
import com.blankj.utilcode.util.w_2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.h_2
import com.google.gson.internal.bind.q_2
import com.talvalia.lib.base.BaseActivity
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
import kotlin.jvm.functions.Function2
import listeners.AdapterClickHandler
import java.util.ArrayList

// Shared callback object: "kind" selects which wrapped callback a multi-use method runs for "target".
class CallbackDispatcher(val target: Any?, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>, Interpolator, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, AccessibilityViewCommand, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Transformable, FragmentListener, AdapterClickHandler, PlatformCallback {
    override fun onCallback() {
        // The cast fails with ClassCastException when target is not a BaseActivity.
        val activity = target as BaseActivity
    }

    override fun apply(p: Any?): Any? {
        // The target must be a Context and the argument a CameraX. Either cast throws on a
        // mismatch.
        val context = target as Context
        val cameraX = p as CameraX
        return ProcessCameraProvider.d(context, cameraX)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // kind picks which target type resolves the completer. Kinds 0 to 4 are explicit, and
        // every other value is treated as a YuvToJpegProcessor. A kind that does not match the
        // target's real type throws ClassCastException.
        when (kind) {
            0 -> { val waitForRepeatingRequestStart = target as WaitForRepeatingRequestStart; return WaitForRepeatingRequestStart.b(waitForRepeatingRequestStart, completer) }
            1 -> { val cameraRepository = target as CameraRepository; return CameraRepository.b(cameraRepository, completer) }
            2 -> { val deferrableSurface = target as DeferrableSurface; return DeferrableSurface.a(deferrableSurface, completer) }
            3 -> { val liveDataObservable = target as LiveDataObservable; return LiveDataObservable.a(liveDataObservable, completer) }
            4 -> { val list = target as PendingFuture; return Futures.a(list, completer) }
            else -> { val yuvToJpegProcessor = target as YuvToJpegProcessor; return YuvToJpegProcessor.a(yuvToJpegProcessor, completer) }
        }
    }

    override fun onResult(permissions: ArrayList<String>, all: Boolean) {
        val userInfoActivity = target as UserInfoActivity
        // all is true only when every requested permission was granted. The download then
        // proceeds; otherwise the user is sent to the settings screen.
        if (all) {
            var downloadsPath = ""
            // "mounted" is the value of Environment.MEDIA_MOUNTED. When storage is not mounted, or
            // the Downloads directory is null, downloadsPath stays empty.
            if ("mounted" == Environment.getExternalStorageState()) {
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (downloadsDir != null) {
                    downloadsPath = downloadsDir.absolutePath
                }
            }
            // The target file name is fixed and is appended to whatever directory was found.
            val str2 = downloadsPath + "/xinfu.apk"
            w_2.t(userInfoActivity, UploadAvatarSuspend(str2, null)).setOnNext(UserInfoHandler(userInfoActivity, 5))
        } else {
            val settingsIntent = PermissionIntents.getSettingsIntent(userInfoActivity, permissions)
            // 1025 is the request code the settings screen's result returns with.
            PlatformUtils.startActivityForResultSafely(q_2(userInfoActivity), settingsIntent, 1025)
        }
    }

    override fun transform(source: Transform): Transform {
        // The target must be a RectF holding the reference size.
        val size = target as RectF
        // Transforms that are already scaled pass through unchanged. Any other transform is
        // normalised by the rect's shorter side. For example, a source size of 50 against a
        // 200x100 rect gives 50 / 100 = 0.5.
        return if (source is ScaledTransform) source else ScaledTransform(source.getSize(size) / Math.min(size.width(), size.height()))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            17 -> {
                val fragment = target as NewsHomeFragment
                // getItem can return null here. A null item skips the navigation, and the method
                // then ends without doing anything.
                val item = fragment.adapter.getItem(position) as NewsList?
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
                // Unlike the getItem branches, items.get(position) has no null or range guard. A
                // position outside the list throws instead of being ignored.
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
                val bean = notifyActivity.noticeAdapter.items.get(position) as MsgBean
                // The read request is started and not awaited, so the detail screen opens before
                // it completes. ItemReadUpdater gets the clicked position so it can refresh that
                // row. The trailing argument is 1 here and 2 in the system-message branch.
                w_2.t(notifyActivity, NoticeReadRequest(bean, null)).setOnNext(ItemReadUpdater(bean, notifyActivity, position, 1))
                val intent3 = Intent(notifyActivity, NewsDetailsActivity::class.java)
                // Messages pass their body, time and title directly, not an "id" as news items do.
                // The detail screen therefore shows what the list already holds.
                intent3.putExtra("htmlData", bean.bodyText)
                intent3.putExtra("time", bean.releaseTime)
                intent3.putExtra("title", bean.title)
                intent3.putExtra("source", "\u516C\u544A")
                notifyActivity.startActivity(intent3)
                return
            }

            19 -> {
                val systemMsgActivity = target as MsgSystemActivity
                val bean = systemMsgActivity.systemAdapter.items.get(position) as MsgBean
                // Same flow as the notice branch, but with the system-message read request and its
                // own source label.
                w_2.t(systemMsgActivity, SystemReadRequest(bean, null)).setOnNext(ItemReadUpdater(bean, systemMsgActivity, position, 2))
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
                // The history rows are plain strings. The chosen one is passed as the search
                // keywords for the matching search screen.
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
                intent12.putExtra("keywords", postsSearchHistoryActivity.historyAdapter.value.items.get(position) as String)
                postsSearchHistoryActivity.startActivity(intent12)
                return
            }

            else -> {
                // Every kind not listed above lands here. A target that is not a
                // ComplaintTypeWindow fails on this cast.
                val complaintTypeWindow = target as ComplaintTypeWindow
                val onClick = complaintTypeWindow.onClick
                if (onClick != null) {
                    // onClick is optional. With no listener set, the click only closes the window.
                    onClick.invoke(complaintTypeWindow.stringAdapter.items.get(position))
                }
                // The window is dismissed on every click, whether or not a listener ran.
                complaintTypeWindow.dismiss()
                return
            }
        }
    }

    override fun getInterpolation(inputRatio: Float): Float {
        // The target string is passed through with every ratio to Transition.d.
        val str = target as String
        return Transition.d(str, inputRatio)
    }

    override fun onCommitContent(inputContentInfoCompat: InputContentInfoCompat?, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        return InputConnectionCompat.a(view, inputContentInfoCompat, flags, opts)
    }

    override fun onFragmentResult(string: String, bundle: Bundle) {
        // Because of generic erasure this cast is unchecked. A listener with other parameter types
        // would only fail when it is invoked.
        val listener = target as Function2<String, Bundle, Unit>
        FragmentKt.a(listener, string, bundle)
    }

    override fun onTouchExplorationStateChanged(isEnabled: Boolean) {
        // Kind 11 targets a SearchBar. Every other kind is handled as h_2.
        when (kind) {
            11 -> {
                // The bar becomes focusable in touch mode only while touch exploration is on.
                val searchBar = target as SearchBar
                searchBar.setFocusableInTouchMode(isEnabled)
            }

            else -> {
                val h = target as h_2
                // Only applies when h.h exists and its input type is 0 (no text input). Otherwise
                // accessibility importance is left as it is.
                if (h.h != null && h.h.getInputType() == 0) {
                    val i: Int
                    // These are the ViewCompat importance constants: 2 is
                    // IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES. So
                    // the view is hidden from accessibility while touch exploration is on, and
                    // exposed again when it is off.
                    if (isEnabled) i = 2 else i = 1
                    ViewCompat.setImportantForAccessibility(h.d, i)
                }
            }
        }
    }

    override fun perform(host_: View?, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val bottomSheetDragHandleView = target as BottomSheetDragHandleView
        // The command's result is whatever BottomSheetDragHandleView.a returns.
        return bottomSheetDragHandleView.a()
    }
}
