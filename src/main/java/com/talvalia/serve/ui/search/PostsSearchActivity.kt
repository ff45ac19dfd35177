/*
 * Hosts a PostsSearchFragment under a search bar: the intent's keyword fills the box and goes to
 * the fragment once, and each later search sends the new text to that same fragment instance.
 */
package com.talvalia.serve.ui.search

import com.blankj.utilcode.util.FragmentUtils
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityPostsSearchBinding
import app.theme.TitleBarConfig

class PostsSearchActivity: BaseActivity<ActivityPostsSearchBinding>(){
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Created with the activity, so the initial keyword and every later search reach one fragment.
     */
    private val postsFragment = PostsSearchFragment()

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
        FragmentUtils.add(supportFragmentManager, postsFragment, binding.containerView.id)
        binding.searchView.onSearch = { k->
            postsFragment.setKeyword(k)
        }
        binding.searchView.onCancel = {
            finish()
        }


        binding.searchView.binding.search.setText(keyword)
        postsFragment.setKeyword(keyword)

    }

}
