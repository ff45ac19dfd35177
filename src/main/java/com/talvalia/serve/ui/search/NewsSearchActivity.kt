/*
 * Hosts a NewsFragment under a search bar: the keyword from the launching intent fills the box and
 * is sent to the fragment once, and each later search sends the new text to the same fragment.
 */
package com.talvalia.serve.ui.search

import com.blankj.utilcode.util.FragmentUtils
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityNewsSearchBinding
import com.talvalia.serve.ui.news.NewsFragment
import app.theme.TitleBarConfig

class NewsSearchActivity : BaseActivity<ActivityNewsSearchBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * One instance for the activity's life, so every search goes to the fragment that was added.
     */
    private val newsFragment = NewsFragment()

    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


    /**
     * A missing "keywords" extra becomes "", so the box and the fragment always start from a
     * non-null value.
     */
    private val keyword by lazy {
        intent.getStringExtra("keywords") ?: ""
    }

    override fun initContent() {
        FragmentUtils.add(supportFragmentManager, newsFragment, binding.containerView.id)
        binding.searchView.onSearch = { k ->
            newsFragment.setKeyword(k)
        }
        // Cancel closes the screen rather than clearing the box.
        binding.searchView.onCancel = {
            finish()
        }

        binding.searchView.binding.search.setText(keyword)
        newsFragment.setKeyword(keyword)

    }

}
