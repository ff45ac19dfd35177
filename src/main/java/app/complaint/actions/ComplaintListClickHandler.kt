/*
 * A single click and data handler for ComplaintListActivity whose fixed mode decides what invoke
 * does with its argument. Mode 0 pushes a loaded page into the activity's liveData, and mode 2
 * applies a chosen ComplaintType. Modes 1 and 3 and every other mode cast the argument to View and
 * run onClick. A mode-3 handler builds a mode-2 handler for the type popup, so the two modes work
 * as a pair.
 */
package app.complaint.actions

import android.content.Intent
import android.view.View
import app.account.AppCache
import app.account.FileUploadHelper
import com.talvalia.serve.databinding.ActivityComplaintListBinding
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.entity.ComplaintDetail
import com.talvalia.serve.entity.ComplaintType
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import com.talvalia.serve.ui.complaint.AddComplaintActivity
import com.talvalia.serve.ui.complaint.ComplaintListActivity
import com.talvalia.serve.ui.widget.ComplaintTypeWindow
import com.lxj.xpopup.core.PopupInfo

/**
 * 统一入口 invoke(p1): p1 为 LiveData.observe 数据、选中的 ComplaintType 或点击的 View，按 mode 分派
 */
class ComplaintListClickHandler(val activity: ComplaintListActivity, val mode: Int) : (Any?)->Unit{

    override fun invoke(p1: Any?) {
        when (mode){
            0->{
                // The cast is to a nullable type, so null data stores null in liveData; a non-null
                // argument of another type throws ClassCastException.
                p1 as BaseListData<ComplaintDetail>?
                activity.liveData.value = p1?.list
            }
            1->{
                p1 as View
                onClick(p1)
            }
            2->{
                p1 as ComplaintType
                activity.selectType(p1)
            }
            3->{
                p1 as View
                onClick(p1)
            }
            else->{
                p1 as View
                onClick(p1)
            }
        }
    }

    /**
     * Mode 2 never reaches here from invoke; in onClick it would take the else branch.
     */
    fun onClick(v:View){
        when (mode){
            1->{
                (activity.binding as ActivityComplaintListBinding).tvAll.isSelected = true
                (activity.binding as ActivityComplaintListBinding).tvType.isSelected = false
                // This clears the type filter before refresh, and ComplaintListFetcher sends
                // typeId as "typeIds".
                activity.typeId = ""
                activity.refresh()
            }
            3->{
                // The popup opens only while FileUploadHelper.filePaths has entries; otherwise the
                // click does nothing.
                if (FileUploadHelper.filePaths.isEmpty()) return
                // Choosing a type in the popup calls this mode-2 handler, which passes the type to
                // activity.selectType.
                val clickHandler = ComplaintListClickHandler(activity, 2)
                val window = ComplaintTypeWindow(activity)
                window.onClick = clickHandler
                window.config = PopupInfo().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    // The popup is anchored below ll.
                    anchorView = (activity.binding as ActivityComplaintListBinding).ll
                }
                window.show()
            }
            else->{
                // Guests go to AddComplaintActivity, and logged-in users get the type chooser from
                // AddComplaint2Activity.
                if (AppCache.isLogin.not()){
                    activity.startActivity(Intent(activity, AddComplaintActivity::class.java))
                }else{
                    AddComplaint2Activity.showTypeChooser(activity)
                }
            }
        }
    }
}
