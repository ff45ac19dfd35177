/*
 * Runs one action on a CommonWebActivity chosen by mode: 0 goes back and yields Unit, 1 returns
 * the "title" extra, and any other mode returns the "url" extra.
 */
package app.web

import com.talvalia.serve.ui.web.CommonWebActivity

class CommonWebActivityArg(private val activity: CommonWebActivity, private val mode:Int):()->Any? {
    override fun invoke():Any? {
        return when(mode){
            0->{
                activity.onBackPressed()
                Unit
            }
            1->activity.intent.getStringExtra("title")
            else->activity.intent.getStringExtra("url")
        }
    }
}
