/*
 * Opens a detail screen when a home-page banner is clicked, with the banner chosen by mode: 0 is
 * the main banner, 1 the hot banner, and any other value the posts banner. Each branch ignores the
 * data argument, looks up the item at the clicked position in the fragment's adapter, and passes
 * that item's id as the "id" extra.
 */
package app.home.actions

import android.content.Intent
import com.talvalia.serve.entity.NewsList
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.ui.adapter.BannerAdapter
import com.talvalia.serve.ui.adapter.HotBannerAdapter
import com.talvalia.serve.ui.adapter.PostsHomeBanner
import com.talvalia.serve.ui.home.HomeFragment
import com.talvalia.serve.ui.news.NewsDetailsActivity
import com.talvalia.serve.ui.posts.PostsDetailsActivity
import com.youth.banner.listener.OnBannerListener

class HomeBannerClickListener<T>(val fragment: HomeFragment, val mode: Int) : OnBannerListener<T> {

    override fun OnBannerClick(data: T, position: Int) {
        when (mode) {
            0 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        NewsDetailsActivity::class.java
                    ).apply {
                        putExtra(
                            "id",
                            ((fragment.bannerAdapter as BannerAdapter).getData(position) as NewsList).id
                        )
                    }
                )
            }

            1 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        NewsDetailsActivity::class.java
                    ).apply {
                        putExtra(
                            "id",
                            ((fragment.hotBannerAdapter as HotBannerAdapter).getData(position) as NewsList).id
                        )
                    }
                )
            }

            else -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        PostsDetailsActivity::class.java
                    ).apply {
                        putExtra(
                            "id",
                            ((fragment.postsBannerAdapter as PostsHomeBanner).getData(position) as PostsEntity).id
                        )
                    }
                )
            }
        }
    }
}
