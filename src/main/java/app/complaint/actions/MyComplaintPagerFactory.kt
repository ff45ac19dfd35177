/*
 * A no-argument factory for MyComplaintActivity. Mode 0 finishes the activity, and any other mode
 * returns a JPFragmentAdapter with two MyComplaintFragment pages.
 */
package app.complaint.actions

import androidx.core.os.bundleOf
import com.talvalia.serve.ui.complaint.MyComplaintActivity
import com.talvalia.serve.ui.complaint.MyComplaintFragment
import com.almevo.utils.JPFragmentAdapter

class MyComplaintPagerFactory(val activity: MyComplaintActivity, val mode: Int) : ()->Any?{

    override fun invoke(): Any? {
        return when (mode){
            0->{
                activity.finish()
            }

            else->{
                // Each call builds new fragments, and their list order fixes the page index: state
                // "0" is page 0 and state "1" is page 1.
                JPFragmentAdapter(
                    activity.supportFragmentManager,
                    activity.lifecycle,
                    mutableListOf(
                        MyComplaintFragment().apply {
                            arguments = bundleOf("state" to "0")
                        },
                        MyComplaintFragment().apply {
                            arguments = bundleOf("state" to "1")
                        }
                    )
                )
            }
        }

    }
}
