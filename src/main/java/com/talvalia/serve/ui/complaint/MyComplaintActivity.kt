/*
 * Hosts the user's complaint screen as a tabbed pager. applyConfig fills the toolbar's back action
 * and title, and initContent attaches the pager adapter and the tab and add-button handlers. Both
 * toolbar slots are looked up with safe calls, so a config without either slot is skipped rather
 * than failing.
 */
package com.talvalia.serve.ui.complaint

import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityMyComplaintBinding
import com.almevo.utils.JPFragmentAdapter
import app.complaint.actions.MyComplaintPagerFactory
import app.complaint.actions.MyComplaintTabClickHandler
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandClickArea

class MyComplaintActivity : BaseActivity<ActivityMyComplaintBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built on first read, which happens in initContent, after the binding exists.
     */
    private val fragmentAdapter by lazy(MyComplaintPagerFactory(this, 1))

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = MyComplaintPagerFactory(this, 0)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "热线服务"
    }

    override fun initContent() {
        getBinding().viewPager2.adapter = fragmentAdapter as JPFragmentAdapter
        // The tab selection and the add button share one handler class, told apart only by the
        // index 0 or 1.
        getBinding().radioGroup.onSelected = MyComplaintTabClickHandler(this, 0)
        getBinding().btnAdd.expandClickArea(0, MyComplaintTabClickHandler(this, 1))
    }

}
