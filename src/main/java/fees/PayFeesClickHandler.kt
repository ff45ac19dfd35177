/*
 * A click on a fee group calls CoroutineUtils.launch with the activity and returns what it
 * returns.
 */
package fees

import android.view.View
import com.talvalia.serve.ui.fees.PayFeesManagerActivity
import util.CoroutineUtils

/**
 * A fee group of the fees screen (index 0 water, 1 electricity, 2 gas, 3 heating, 4 removal):
 * every bill is paid in WeChat.
 */
class PayFeesClickHandler(private val activity: PayFeesManagerActivity, index: Int) : (View) -> Unit {
    override fun invoke(v: View) = CoroutineUtils.launch(activity)
}
