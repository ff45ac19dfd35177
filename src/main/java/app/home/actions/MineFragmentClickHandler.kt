/*
 * Handles the profile fragment's callbacks by kind. Kind 0 receives a User and shows its avatar
 * and nickname. Kinds 1 to 5 open the settings, user info, certification, fees and complaint
 * screens, and any other kind opens the user's posts. Each click case casts its argument to View
 * and builds an explicit Intent from the fragment's context.
 */
package app.home.actions

import android.content.Intent
import android.view.View
import com.talvalia.serve.R
import com.talvalia.serve.entity.User
import com.talvalia.serve.ui.complaint.MyComplaintActivity
import com.talvalia.serve.ui.fees.PayFeesManagerActivity
import com.talvalia.serve.ui.home.MineFragment
import com.talvalia.serve.ui.posts.MyPostsActivity
import com.talvalia.serve.ui.user.CertifyActivity
import com.talvalia.serve.ui.user.SettingActivity
import com.talvalia.serve.ui.user.UserInfoActivity

class MineFragmentClickHandler(
    private val fragment: MineFragment,
    private val kind: Int
): (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                fun onNext(it: User) {
                    // The avatar URL is the base address from the serve.api.url system property,
                    // or a fallback, followed by /api/ and the user's avatar path; the default
                    // avatar drawable is passed for both image arguments.
                    fragment.binding.avatar.loadImage("${System.getProperty("serve.api.url", "http://api.example:11110")}/api/${it.avatar}", R.drawable.ic_default_avatar, R.drawable.ic_default_avatar)
                    fragment.binding.nickname.text = it.nickName
                }
                onNext(v as User)
            }
            1 -> {
                fun onClick(view: View) {
                    // requireContext throws if the fragment is not attached when the click
                    // arrives.
                    fragment.startActivity(Intent(fragment.requireContext(), SettingActivity::class.java))
                }
                onClick(v as View)
            }
            2 -> {
                fun onClick(view: View) {
                    fragment.startActivity(Intent(fragment.requireContext(), UserInfoActivity::class.java))
                }
                onClick(v as View)
            }
            3 -> {
                fun onClick(view: View) {
                    fragment.startActivity(Intent(fragment.requireContext(), CertifyActivity::class.java))
                }
                onClick(v as View)
            }
            4 -> {
                fun onClick(view: View) {
                    fragment.startActivity(Intent(fragment.requireContext(), PayFeesManagerActivity::class.java))
                }
                onClick(v as View)
            }
            5 -> {
                fun onClick(view: View) {
                    fragment.startActivity(Intent(fragment.requireContext(), MyComplaintActivity::class.java))
                }
                onClick(v as View)
            }
            else -> {
                // Kind 6 and any other unmatched value, including negatives, land here.
                fun onClick(view: View) {
                    fragment.startActivity(Intent(fragment.requireContext(), MyPostsActivity::class.java))
                }
                onClick(v as View)
            }
        }
    }
}
