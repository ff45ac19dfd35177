/*
 * Bottom list popup whose maximum height is half of a_2.q(context), truncated to an Int.
 */
package com.talvalia.serve.ui.window

import android.content.Context
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.util.a_2

class ShowSelectPopupView3(context: Context) : BottomListPopupView(context) {

    override fun getMaxHeight() = (a_2.q(context) * .5f).toInt()

}
