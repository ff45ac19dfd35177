/*
 * Builds a new adapter on each invoke, with the adapter type chosen by the mode fixed at
 * construction. The companion keeps one shared factory per mode, so callers can pass for example
 * bannerAdapter wherever a Function0 is expected and get a fresh BannerAdapter on each call.
 */
package app.home.actions

import com.talvalia.serve.ui.adapter.BannerAdapter
import com.talvalia.serve.ui.adapter.FastHomeAdapter
import com.talvalia.serve.ui.adapter.HotBannerAdapter
import com.talvalia.serve.ui.adapter.MenuAdapter
import com.talvalia.serve.ui.adapter.MenuEditAdapter
import com.talvalia.serve.ui.adapter.MenuNormalAdapter
import com.talvalia.serve.ui.adapter.MenuTabAdapter
import com.talvalia.serve.ui.adapter.NewsHomeAdapter
import com.talvalia.serve.ui.adapter.PostsHomeBanner

class AdapterFactory(private val mode: Int): Function0<Any> {
    companion object{

        val bannerAdapter = AdapterFactory(0)

        val fastHomeAdapter = AdapterFactory(1)

        val hotBannerAdapter = AdapterFactory(2)

        val postsHomeBanner = AdapterFactory(3)

        val menuEditAdapter = AdapterFactory(4)

        val menuAdapter = AdapterFactory(5)

        val menuTabAdapter = AdapterFactory(6)

        val menuNormalAdapter = AdapterFactory(7)

        val newsHomeAdapter = AdapterFactory(8)

    }

    override fun invoke(): Any {
        // Mode 8, and any value not listed, falls to the else branch and yields NewsHomeAdapter.
        return when(mode)
        {
            0-> BannerAdapter()

            1-> FastHomeAdapter()

            2-> HotBannerAdapter()

            3-> PostsHomeBanner()

            4->MenuEditAdapter()

            5-> MenuAdapter()

            6-> MenuTabAdapter()

            7-> MenuNormalAdapter()

            else-> NewsHomeAdapter()
        }
    }
}
