package com.talvalia.serve.ui.search

import com.blankj.utilcode.util.FragmentUtils
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityComplaintSearchBinding
import app.theme.TitleBarConfig

class ComplaintSearchActivity: BaseActivity<ActivityComplaintSearchBinding>(){
    companion object {
        const val defaultIndex = 0
    }


    val fragment  = ComplaintSearchFragment()


    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


    private val keyword by lazy {
        intent.getStringExtra("keywords") ?: ""
    }

    /**
     * A missing "keywords" extra arrives as an empty string, so the search box and the fragment
     * both start from a non-null value.
     */
    override fun initContent() {
        FragmentUtils.add(supportFragmentManager, fragment, binding.containerView.id)
        binding.searchView.onSearch = { k->
            fragment.setKeyword(k)
        }
        binding.searchView.onCancel = {
            finish()
        }


        // The box and the fragment get the same intent keyword, so the text shown matches the
        // first result list.
        binding.searchView.binding.search.setText(keyword)
        fragment.setKeyword(keyword)

    }

}
