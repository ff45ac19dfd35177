/*
 * Builds the home screen. initView configures three banners, the quick-menu grid, the news pager
 * and many click targets, then starts six AppHelper requests whose results go to
 * HomeFragmentHandler instances chosen by index. Three requests set a cache key of their own, and
 * two of those hide the loading dialog. The adapters are lazy properties declared after initView,
 * so each is created on its first read there. Both LiveData sources are observed with
 * viewLifecycleOwner. refreshFastRecycler shows the quick menu only for a logged-in user.
 */
package com.talvalia.serve.ui.home

import android.graphics.Color
import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.base.BaseFragment
import com.talvalia.serve.databinding.FragmentHomeBinding
import com.talvalia.serve.ui.adapter.BannerAdapter
import com.talvalia.serve.ui.adapter.FastHomeAdapter
import com.talvalia.serve.ui.adapter.HomePageAdapter
import com.talvalia.serve.ui.adapter.HotBannerAdapter
import com.talvalia.serve.ui.adapter.PostsHomeBanner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import app.platform.PlatformUtils
import app.platform.dpToPx
import account.AccountStore
import app.account.FileUploadHelper
import app.account.LiveDataHub
import app.base.CallbackObserver
import app.home.actions.AdapterFactory
import app.home.actions.HomeBannerClickListener
import app.home.actions.HomeFragmentHandler
import app.home.actions.HomeFragmentProvider
import app.home.actions.LiveDataObserver
import app.home.actions.fetchData
import app.home.actions.fetchFirstPage
import app.home.actions.fetchSecondPage
import app.home.actions.fetchWeather
import app.home.actions.loadMenuCoroutine
import app.apicache.CacheableStrategy
import app.apicache.DialogStyle
import app.ui.util.expandClickArea
import app.ui.util.hide
import app.ui.util.show
import kotlinx.coroutines.launch
import news.ui.NewsSuspendLambda

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        binding.banner.setAdapter(bannerAdapter as BannerAdapter)
        binding.banner.setIndicator(RectangleIndicator(requireContext()))
        binding.banner.setIndicatorNormalColor(Color.parseColor("#FFDBDBDB"))
        binding.banner.setIndicatorSelectedColor(Color.WHITE)
        // The banner library takes the indicator width as a normal and a selected value, here 10
        // dp and 20 dp. The idle dot is grey and the selected one white.
        binding.banner.setIndicatorWidth(dpToPx(requireContext(), 10f), dpToPx(requireContext(), 20f))
        binding.banner.setIndicatorHeight(dpToPx(requireContext(), 10f))
        binding.banner.setIndicatorRadius(dpToPx(requireContext(), 10f))
        // The side margins are 4 dp each. The bottom margin is 98 dp here, while the posts banner
        // below uses 0.
        binding.banner.setIndicatorMargins(IndicatorConfig.Margins(dpToPx(requireContext(), 4f), 0, dpToPx(requireContext(), 4f), dpToPx(requireContext(), 98f)))
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        // Registering the fragment as lifecycle observer lets the banner start, stop and release
        // its looping together with this fragment.
        binding.banner.addBannerLifecycleObserver(this)
        (bannerAdapter as BannerAdapter).setOnBannerListener(HomeBannerClickListener(this,0))

        binding.hotBanner.setAdapter(hotBannerAdapter as HotBannerAdapter)
        // Touch paging is turned off, so users can't swipe the hot banner.
        binding.hotBanner.setUserInputEnabled(false)
        (hotBannerAdapter as HotBannerAdapter).setOnBannerListener(HomeBannerClickListener(this,1))

        binding.search.expandClickArea(0, HomeFragmentHandler(this, 10))

        binding.fastRecyclerView.setAdapter(fastAdapter as FastHomeAdapter)

        binding.ll1890.expandClickArea(0, HomeFragmentHandler(this, 11))
        binding.busLayout.expandClickArea(0, HomeFragmentHandler(this, 12))
        binding.sendPostLayout.expandClickArea(0, HomeFragmentHandler(this, 13))

        binding.viewPager2.adapter = homePageAdapter as HomePageAdapter

        // Results of this and the later requests go to HomeFragmentHandler; the index picks the
        // behaviour. Click targets use other indices from the same 0 to 15 range.
        AppHelper.request(this) {
             NewsSuspendLambda()()
        }.apply {
            setCacheMode(CacheableStrategy( "newsTabs"))
            setDialogStyle(DialogStyle.HIDE)
        }.setOnNext(HomeFragmentHandler(this, 14))

        binding.hot1.expandClickArea(0, HomeFragmentHandler(this, 15))
        binding.hot2.expandClickArea(0, HomeFragmentHandler(this, 0))
        binding.hot3.expandClickArea(0, HomeFragmentHandler(this, 1))

        binding.moreTab.expandClickArea(0, HomeFragmentHandler(this, 3))
        // Only the message button passes a non-zero first argument to expandClickArea: 10 dp
        // converted to pixels. Every other target here passes 0.
        binding.msg.expandClickArea(dpToPx(requireContext(), 10f), HomeFragmentHandler(this, 4))

        AppHelper.request(this) {
            fetchWeather()
        }.apply {
            setCacheMode(CacheableStrategy( "weather"))
        }.setOnNext(HomeFragmentHandler(this, 5))

        binding.postsBanner.setAdapter(postsBannerAdapter as PostsHomeBanner)
        binding.postsBanner.setIndicator(RectangleIndicator(requireContext()))
        binding.postsBanner.setIndicatorNormalColor(Color.parseColor("#FFDBDBDB"))
        binding.postsBanner.setIndicatorSelectedColor(Color.parseColor("#FF1677FF"))
        binding.postsBanner.setIndicatorWidth(dpToPx(requireContext(), 10f), dpToPx(requireContext(), 20f))
        binding.postsBanner.setIndicatorHeight(dpToPx(requireContext(), 10f))
        binding.postsBanner.setIndicatorRadius(dpToPx(requireContext(), 10f))
        binding.postsBanner.setIndicatorMargins(IndicatorConfig.Margins(dpToPx(requireContext(), 4f), 0, dpToPx(requireContext(), 4f), 0))
        binding.postsBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        binding.postsBanner.addBannerLifecycleObserver(this)
        // The corner radius is given in physical millimetres, not dp. For example, 10 mm on a 400
        // dpi screen becomes about 10 × 400 / 25.4 ≈ 157 px, so the pixel value follows the
        // screen's real size.
        binding.postsBanner.setBannerRound(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, PlatformUtils.getApp().resources.displayMetrics))
        // Left and right item widths of 10 and a page margin of 3 are each run through dpToPx,
        // which gives the gallery look where neighbouring pages show at the sides.
        binding.postsBanner.setBannerGalleryEffect(
            dpToPx(requireContext(), 10f),
            dpToPx(requireContext(), 10f),
            dpToPx(requireContext(), 3f))
        (postsBannerAdapter as PostsHomeBanner).setOnBannerListener(HomeBannerClickListener(this,2))

        AppHelper.request(this) {
            fetchData()
        }.apply {
            setCacheMode(CacheableStrategy( "postTop"))
            setDialogStyle(DialogStyle.HIDE)
        }.setOnNext(HomeFragmentHandler(this, 6))

        // The first-page and second-page requests set no cache key and keep the default dialog
        // style, unlike the cached requests above.
        AppHelper.request(this) {
            fetchFirstPage()
        }.setOnNext(HomeFragmentHandler(this, 7))

        AppHelper.request(this) {
             fetchSecondPage()
        }.setOnNext(HomeFragmentHandler(this, 8))

        // Both observers are tied to viewLifecycleOwner rather than the fragment, so re-creating
        // the view doesn't stack duplicate observers.
        LiveDataHub.resultLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 0))

        // For a logged-out user this call hides the quick menu and starts no menu load.
        refreshFastRecycler()

        FileUploadHelper.statusLiveData.observe(viewLifecycleOwner, CallbackObserver(2, HomeFragmentHandler(this, 9)))
    }

    /**
     * by lazy runs the shared AdapterFactory initializer on the first read and caches its result
     * for this fragment.
     */
    val bannerAdapter by lazy(AdapterFactory.bannerAdapter)

    val hotBannerAdapter by lazy(AdapterFactory.hotBannerAdapter)

    val fastAdapter by lazy(AdapterFactory.fastHomeAdapter)

    val postsBannerAdapter by lazy(AdapterFactory.postsHomeBanner)

    /**
     * Unlike the other adapters, this initializer is bound to this fragment.
     */
    val homePageAdapter by lazy(HomeFragmentProvider(this, 1))

    /**
     * The login state is checked at call time. Logged out hides the grid and returns. Logged in
     * shows the grid and loads menu entries in a coroutine on the fragment's lifecycleScope, which
     * is cancelled when the fragment is destroyed.
     */
    fun refreshFastRecycler(){
        if(!AccountStore.UserSession.isLoggedIn()){
            binding.fastRecyclerView.hide()
            return
        }
        binding.fastRecyclerView.show()
        lifecycleScope.launch { loadMenuCoroutine(this@HomeFragment) }
    }

}
