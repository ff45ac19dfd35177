/*
 * Bottom list popup capped at half of a_2.q(context), so 1920 gives 960. Construction resets three
 * inherited fields and calls p().
 */
package com.talvalia.serve.ui.window

import android.content.Context
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.util.a_2

class ShowSelectPopupView1(context: Context) : BottomListPopupView(context) {

    override fun getMaxHeight() = (a_2.q(context) * .5f).toInt()

    init {
        E = -1
        y = 0
        z = 0
        p()
    }
}
