package com.talvalia.serve.ui.home

import android.graphics.Color
import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RequestLauncher
import com.bumptech.glide.AndroidUtils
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
import coroutines.CoroutineUtils
import account.UserHelper
import app.account.FileUploadHelper
import app.account.LiveDataHub
import app.base.CallbackObserver
import app.home.actions.AdapterFactory
import app.home.actions.FetchDataLambda
import app.home.actions.FetchFirstPageLambda
import app.home.actions.FetchListLambda
import app.home.actions.FetchSecondPageLambda
import app.home.actions.FetchWeatherLambda
import app.home.actions.HomeBannerClickListener
import app.home.actions.HomeFragmentHandler
import app.home.actions.HomeFragmentProvider
import app.home.actions.LiveDataObserver
import app.home.actions.LoadMenuCoroutine
import app.apicache.CacheableStrategy
import app.apicache.DialogStyle
import util.expandClickArea
import util.hide
import util.show

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        getBinding().banner.setAdapter(bannerAdapter as BannerAdapter)
        getBinding().banner.setIndicator(RectangleIndicator(requireContext()))
        getBinding().banner.setIndicatorNormalColor(Color.parseColor("#FFDBDBDB"))
        getBinding().banner.setIndicatorSelectedColor(Color.WHITE)
        // Normal width 10dp and selected width 20dp, so the current page shows as a longer bar.
        getBinding().banner.setIndicatorWidth(AndroidUtils.dpToPx(10), AndroidUtils.dpToPx(20))
        getBinding().banner.setIndicatorHeight(AndroidUtils.dpToPx(10))
        getBinding().banner.setIndicatorRadius(AndroidUtils.dpToPx(10))
        // The 98dp bottom margin lifts the indicator well above the banner's lower edge;
        // postsBanner uses 0.
        getBinding().banner.setIndicatorMargins(IndicatorConfig.Margins(AndroidUtils.dpToPx(4), 0, AndroidUtils.dpToPx(4), AndroidUtils.dpToPx(98)))
        getBinding().banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        // Lets the banner pause and resume its looping with this fragment's lifecycle.
        getBinding().banner.addBannerLifecycleObserver(this)
        (bannerAdapter as BannerAdapter).setOnBannerListener(HomeBannerClickListener(this,0))

        getBinding().hotBanner.setAdapter(hotBannerAdapter as HotBannerAdapter)
        // Swiping is turned off; this banner only moves by its own paging.
        getBinding().hotBanner.setUserInputEnabled(false)
        (hotBannerAdapter as HotBannerAdapter).setOnBannerListener(HomeBannerClickListener(this,1))

        getBinding().search.expandClickArea(0, HomeFragmentHandler(this, 10))

        getBinding().fastRecyclerView.setAdapter(fastAdapter as FastHomeAdapter)

        getBinding().ll1890.expandClickArea(0, HomeFragmentHandler(this, 11))
        getBinding().busLayout.expandClickArea(0, HomeFragmentHandler(this, 12))
        getBinding().sendPostLayout.expandClickArea(0, HomeFragmentHandler(this, 13))

        getBinding().viewPager2.adapter = homePageAdapter as HomePageAdapter

        RequestLauncher.request(this,
             FetchListLambda(1, null)
        ).apply {
            // Each cached request uses its own key: "newsTabs", "weather" or "postTop".
            cacheMode = CacheableStrategy( "newsTabs")
            // No loading dialog for this request; the weather request leaves the loading mode
            // unset.
            loadingMode = DialogStyle.HIDE
        }.setOnNext(HomeFragmentHandler(this, 14))

        getBinding().hot1.expandClickArea(0, HomeFragmentHandler(this, 15))
        getBinding().hot2.expandClickArea(0, HomeFragmentHandler(this, 0))
        getBinding().hot3.expandClickArea(0, HomeFragmentHandler(this, 1))

        getBinding().moreTab.expandClickArea(0, HomeFragmentHandler(this, 3))
        // Only msg gets an extra 10dp touch margin; the other views pass 0.
        getBinding().msg.expandClickArea(AndroidUtils.dpToPx(10), HomeFragmentHandler(this, 4))

        RequestLauncher.request(this,
            FetchWeatherLambda(1, null)
        ).apply {
            cacheMode = CacheableStrategy( "weather")
        }.setOnNext(HomeFragmentHandler(this, 5))

        getBinding().postsBanner.setAdapter(postsBannerAdapter as PostsHomeBanner)
        getBinding().postsBanner.setIndicator(RectangleIndicator(requireContext()))
        getBinding().postsBanner.setIndicatorNormalColor(Color.parseColor("#FFDBDBDB"))
        getBinding().postsBanner.setIndicatorSelectedColor(Color.parseColor("#FF1677FF"))
        getBinding().postsBanner.setIndicatorWidth(AndroidUtils.dpToPx(10), AndroidUtils.dpToPx(20))
        getBinding().postsBanner.setIndicatorHeight(AndroidUtils.dpToPx(10))
        getBinding().postsBanner.setIndicatorRadius(AndroidUtils.dpToPx(10))
        getBinding().postsBanner.setIndicatorMargins(IndicatorConfig.Margins(AndroidUtils.dpToPx(4), 0, AndroidUtils.dpToPx(4), 0))
        getBinding().postsBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        getBinding().postsBanner.addBannerLifecycleObserver(this)
        // Converts 10 millimetres, not dp, using application display metrics. At an xdpi of 420
        // that is 420 / 25.4 × 10 ≈ 165 px.
        getBinding().postsBanner.setBannerRound(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, PlatformUtils.getApplicationInstance().resources.displayMetrics))
        // Neighbouring pages show 10dp on each side, with 3dp between pages.
        getBinding().postsBanner.setBannerGalleryEffect(
            AndroidUtils.dpToPx(10),
            AndroidUtils.dpToPx(10),
            AndroidUtils.dpToPx(3))
        (postsBannerAdapter as PostsHomeBanner).setOnBannerListener(HomeBannerClickListener(this,2))

        RequestLauncher.request(this,
            FetchDataLambda(1, null)
        ).apply {
            cacheMode = CacheableStrategy( "postTop")
            loadingMode = DialogStyle.HIDE
        }.setOnNext(HomeFragmentHandler(this, 6))

        // No cache key or loading mode is set here, unlike the news, weather and post requests.
        RequestLauncher.request(this,
            FetchFirstPageLambda(1, null)
        ).setOnNext(HomeFragmentHandler(this, 7))

        RequestLauncher.request(this,
             FetchSecondPageLambda(1, null)
        ).setOnNext(HomeFragmentHandler(this, 8))

        // Tied to viewLifecycleOwner, so observers go away with the view and do not pile up when
        // the view is recreated.
        LiveDataHub.resultLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 0))

        refreshFastRecycler()

        FileUploadHelper.statusLiveData.observe(viewLifecycleOwner, CallbackObserver(2, HomeFragmentHandler(this, 9)))
    }

    /**
     * These delegates are set up at construction, so initView can read them even though they are
     * declared below it. Each adapter is built on first access.
     */
    private val bannerAdapter by lazy(AdapterFactory.bannerAdapter)

    private val hotBannerAdapter by lazy(AdapterFactory.hotBannerAdapter)

    private val fastAdapter by lazy(AdapterFactory.fastHomeAdapter)

    private val postsBannerAdapter by lazy(AdapterFactory.postsHomeBanner)

    private val homePageAdapter by lazy(HomeFragmentProvider(this, 1))

    /**
     * Each call checks login again. When logged out, the list is hidden and no menu load starts.
     */
    fun refreshFastRecycler(){
        if(!UserHelper.isLogin()){
            getBinding().fastRecyclerView.hide()
            return
        }
        getBinding().fastRecyclerView.show()
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not just its view.
        CoroutineUtils.launch(lifecycleScope, null, LoadMenuCoroutine(this, null), 3)
    }

}
