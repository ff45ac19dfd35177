/*
 * Builds the "mine" tab, wiring click handlers and a message observer onto the bound views and
 * refreshing the user on each resume. All handlers are MineFragmentClickHandler instances on this
 * fragment, told apart only by their integer index: 0 for message updates, and 1 to 6 for the six
 * click groups.
 */
package com.talvalia.serve.ui.home

import app.account.FileUploadHelper
import app.account.LiveDataHub
import app.base.CallbackObserver
import app.home.actions.MineFragmentClickHandler
import app.ui.util.expandClickArea
import com.talvalia.lib.base.BaseFragment
import com.talvalia.serve.databinding.FragmentMineBinding

class MineFragment : BaseFragment<FragmentMineBinding>() {

    override fun initView() {
        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it is
        // removed when the view is destroyed and not stacked up across view recreations.
        LiveDataHub.messageLiveData.observe(viewLifecycleOwner, CallbackObserver(3, MineFragmentClickHandler(this, 0)))

        binding.notifyGroup.expandClickArea(0, MineFragmentClickHandler(this, 1))
        binding.userGroup.expandClickArea(0, MineFragmentClickHandler(this, 2))
        binding.certifyGroup.expandClickArea(0, MineFragmentClickHandler(this, 3))
        binding.feesGroup.expandClickArea(0, MineFragmentClickHandler(this, 4))
        binding.handlingGroup.expandClickArea(0, MineFragmentClickHandler(this, 5))
        binding.postGroup.expandClickArea(0, MineFragmentClickHandler(this, 6))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to this tab triggers a new user
        // refresh.
        FileUploadHelper.refreshUser()
    }
}
