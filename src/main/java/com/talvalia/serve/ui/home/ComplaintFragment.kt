/*
 * Puts the tabbed complaint layout inside the home screen. initView attaches the lazily built
 * pager adapter and routes both the radio-group selection and the add button to
 * ComplaintClickHandler, with indices 0 and 1.
 */
package com.talvalia.serve.ui.home

import com.talvalia.lib.base.BaseFragment
import com.talvalia.serve.databinding.FragmentComplaintBinding
import com.almevo.utils.JPFragmentAdapter
import app.home.actions.ComplaintClickHandler
import app.ui.factory.UiActionLambda
import app.ui.util.expandClickArea

class ComplaintFragment : BaseFragment<FragmentComplaintBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val pagerAdapter by lazy(UiActionLambda(this, 5))

    override fun initView() {
        binding.viewPager2.adapter = pagerAdapter as JPFragmentAdapter
        binding.radioGroup.onSelected = ComplaintClickHandler(this, 0)
        binding.btnAdd.expandClickArea(0, ComplaintClickHandler(this, 1))
    }

}
