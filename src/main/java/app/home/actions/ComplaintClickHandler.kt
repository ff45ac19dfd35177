/*
 * Handles clicks on the complaint screen as a (View) -> Unit callback. Mode 0 turns the pager to
 * the page that matches the clicked radio view, and any other mode starts complaint creation.
 */
package app.home.actions

import android.content.Intent
import android.view.View
import app.account.AppCache
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import com.talvalia.serve.ui.complaint.AddComplaintActivity
import com.talvalia.serve.ui.home.ComplaintFragment

class ComplaintClickHandler(val fragment: ComplaintFragment, val mode:Int): Function1<View, Unit> {
    override fun invoke(v: View) {
        when(mode)
        {
            0->{
                // The pager page is the clicked view's index among the radio group's views, so
                // page order must match view order; a null view list is treated as empty.
                fragment.binding.viewPager2.setCurrentItem((fragment.binding.radioGroup.getViews() ?: emptyList()).indexOf(v),false)
            }
            else->{
                // Users who are not logged in go to AddComplaintActivity; logged-in users see the
                // type chooser.
                if(!AppCache.isLogin)
                {
                    fragment.startActivity(Intent(fragment.requireContext(),
                        AddComplaintActivity::class.java))
                    return
                }
                AddComplaint2Activity.showTypeChooser(fragment.requireContext())
            }
        }
    }
}
