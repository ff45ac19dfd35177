/*
 * A function object that turns a target object plus an actionId into one action or value: building
 * fragment pager adapters, finishing an activity, reading a string argument or intent extra,
 * inflating the comment dialog binding, or creating a WeChat API handle. invoke casts the target
 * to the class that its id expects, so a target and id that don't match throw ClassCastException.
 * createAdapter and finishTarget switch on the same actionId a second time, so each id routed to
 * them must match one of their inner branches.
 */
package app.ui.factory

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.talvalia.serve.databinding.DialogCommentBinding
import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.complaint.AddComplaintActivity
import com.talvalia.serve.ui.complaint.ComplaintDetailActivity
import com.talvalia.serve.ui.complaint.MyComplaintFragment
import com.talvalia.serve.ui.fees.PayFeesManagerActivity
import com.talvalia.serve.ui.home.ComplaintFragment
import com.talvalia.serve.ui.home.HomeFragment
import com.talvalia.serve.ui.home.MenuActivity
import com.talvalia.serve.ui.home.MineFragment
import com.talvalia.serve.ui.home.NewsHomeFragment
import com.talvalia.serve.ui.home.PostsHomeFragment
import com.talvalia.serve.ui.login.BindPhoneActivity
import com.talvalia.serve.ui.login.SetBaseInfoActivity
import com.talvalia.serve.ui.msg.MsgNoticeActivity
import com.talvalia.serve.ui.msg.MsgSystemActivity
import com.talvalia.serve.ui.news.NewsFragment
import com.talvalia.serve.ui.posts.MyPostsActivity
import com.talvalia.serve.ui.posts.PostsListFragment
import com.talvalia.serve.ui.posts.PostsPageAdapter
import com.talvalia.serve.ui.search.ComplaintSearchActivity
import com.talvalia.serve.ui.search.NewsSearchActivity
import com.talvalia.serve.ui.search.PostsSearchActivity
import com.talvalia.serve.ui.user.CertifyActivity
import com.talvalia.serve.ui.user.ChangePasswordActivity
import com.talvalia.serve.ui.user.ForgetPasswordActivity
import com.talvalia.serve.ui.user.NotifySettingActivity
import com.talvalia.serve.ui.user.SystemCertifyActivity
import com.talvalia.serve.ui.user.SystemCertifyDetailsActivity
import com.talvalia.serve.ui.user.UserInfoActivity
import com.talvalia.serve.ui.web.TrainWebActivity
import com.talvalia.serve.ui.window.CommentDialog
import com.talvalia.serve.wxapi.WXEntryActivity
import com.almevo.utils.JPFragmentAdapter
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Lambda 工厂
 * 使用目标 + ID 组合方式分派不同的操作
 */

// UI操作Lambda工厂
class UiActionLambda(
    private val target: Any,
    private val actionId: Int
) : () -> Any? {

    /**
     * Every id not listed here, such as 28 or a negative number, falls through to the else branch
     * and needs a WXEntryActivity target. Finish branches return Unit.
     */
    override fun invoke(): Any? = when (actionId) {
        0 -> createAdapter()
        // Id 26 has no branch of its own inside finishTarget and reaches its else branch, which
        // casts to TrainWebActivity.
        1, 2, 4, 6, 9, 10, 11, 12, 14, 19, 20, 21, 22, 23, 24, 25, 26 -> finishTarget()
        // Missing arguments or a missing "state" key yield an empty string, whereas ids 7 and 13
        // yield null in the same case.
        3 -> (target as MyComplaintFragment).arguments?.getString("state") ?: ""
        // Id 5 goes to createAdapter's else branch, which builds the two-page adapter nested in
        // ComplaintFragment.
        5 -> createAdapter()
        7 -> (target as NewsHomeFragment).arguments?.getString("id")
        13 -> (target as NewsFragment).arguments?.getString("id")
        // The !! throws NullPointerException when the fragment has no arguments or no "id" entry.
        15 -> (target as PostsListFragment).arguments?.getString("id")!!
        // getStringExtra returns null when the "keywords" extra is absent.
        16 -> (target as ComplaintSearchActivity).intent.getStringExtra("keywords")
        17 -> (target as NewsSearchActivity).intent.getStringExtra("keywords")
        18 -> (target as PostsSearchActivity).intent.getStringExtra("keywords")
        8 -> PostsPageAdapter(target as PostsHomeFragment)
        // With attachToParent set to false, the container only supplies layout params, and the
        // caller must add the root view itself.
        27 -> DialogCommentBinding.inflate(
            LayoutInflater.from((target as CommentDialog).context),
            target.container,
            false
        )

        else -> WXAPIFactory.createWXAPI(target as WXEntryActivity, "your_wechat_app_id", false)
    }

    // 创建适配器Lambda实现
    private fun createAdapter(): JPFragmentAdapter = when (actionId) {
        // Page order is fixed: index 0 ComplaintFragment, 1 HomeFragment, 2 MineFragment, 3 PostsHomeFragment.
        0 -> {
            // The activity's supportFragmentManager and lifecycle make the activity the host of
            // these top-level pages.
            val activity = target as MainActivity
            JPFragmentAdapter(
                activity.supportFragmentManager,
                activity.lifecycle,
                arrayListOf<Any>(
                    ComplaintFragment(),
                    HomeFragment(),
                    MineFragment(),
                    PostsHomeFragment()
                )
            )
        }

        else -> {
            // childFragmentManager keeps these pages nested under ComplaintFragment, so they
            // follow that fragment's lifecycle rather than the activity's.
            val fragment = target as ComplaintFragment
            JPFragmentAdapter(
                fragment.childFragmentManager,
                fragment.lifecycle,
                mutableListOf(
                    MyComplaintFragment().apply {
                        // Action 3 reads this value back, so for this first page it returns "0".
                        arguments = bundleOf("state" to "0")
                    },
                    MyComplaintFragment().apply {
                        // For the second page, action 3 returns "1".
                        arguments = bundleOf("state" to "1")
                    }
                )
            )
        }
    }

    // 统一处理finish
    private fun finishTarget() = when (actionId) {
        // Each id casts to a different Activity before calling finish, so passing the wrong
        // activity throws instead of finishing it.
        1 -> (target as AddComplaintActivity).finish()
        2 -> (target as ComplaintDetailActivity).finish()
        4 -> (target as PayFeesManagerActivity).finish()
        6 -> (target as MenuActivity).finish()
        9 -> (target as BindPhoneActivity).finish()
        10 -> (target as SetBaseInfoActivity).finish()
        11 -> (target as MsgNoticeActivity).finish()
        12 -> (target as MsgSystemActivity).finish()
        14 -> (target as MyPostsActivity).finish()
        19 -> (target as CertifyActivity).finish()
        20 -> (target as ChangePasswordActivity).finish()
        21 -> (target as ForgetPasswordActivity).finish()
        22 -> (target as NotifySettingActivity).finish()
        23 -> (target as SystemCertifyActivity).finish()
        24 -> (target as SystemCertifyDetailsActivity).finish()
        25 -> (target as UserInfoActivity).finish()
        else -> (target as TrainWebActivity).finish()
    }
}
