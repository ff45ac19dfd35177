/*
 * Click handler for MyComplaintActivity. Every mode casts the argument to View and passes it to
 * onClick. Mode 0 switches the view pager to the clicked tab, and any other mode starts a new
 * complaint.
 */
package app.complaint.actions

import android.content.Intent
import android.view.View
import app.account.AppCache
import com.talvalia.serve.databinding.ActivityMyComplaintBinding
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import com.talvalia.serve.ui.complaint.AddComplaintActivity
import com.talvalia.serve.ui.complaint.MyComplaintActivity

/**
 * 统一入口 invoke(p1): p1 为点击的 View，按 mode 分派
 */
class MyComplaintTabClickHandler(val activity: MyComplaintActivity, val mode: Int) : (Any)->Unit{

    override fun invoke(p1: Any) {
        when (mode){
            0->{
                p1 as View
                onClick(p1)
            }
            else->{
                p1 as View
                onClick(p1)
            }
        }
    }

    fun onClick(v:View){
        when (mode){
            // The target page is the clicked view's index in radioGroup.getViews(). If that list
            // is null or lacks the view, indexOf gives -1. Passing false switches the page without
            // a scroll animation.
            0->{
                (activity.binding as ActivityMyComplaintBinding).viewPager2.setCurrentItem(((activity.binding as ActivityMyComplaintBinding).radioGroup.getViews() ?: emptyList()).indexOf(v), false)
            }
            else->{
                // A user who is not logged in opens AddComplaintActivity; otherwise the type
                // chooser is shown.
                if (AppCache.isLogin.not()){
                    activity.startActivity(Intent(activity, AddComplaintActivity::class.java))
                }else{
                    AddComplaint2Activity.showTypeChooser(activity)
                }
            }
        }
    }
}
