/*
 * Main screen with a ViewPager2 of fragments that is switched only in code, and a navigation group
 * below it. initContent starts a periodic background task, requests the post list and complaint
 * types with cache keys, refreshes the user if logged in, observes the global result LiveData, and
 * sets up the pager and navigation clicks. onNewIntent switches the selected tab and page from the
 * "tabIndex" extra when the activity is reused.
 */
package com.talvalia.serve.ui

import android.content.Intent
import android.provider.Settings
import account.AccountStore
import app.account.ActionHandler
import app.account.AppCache
import app.account.DelayedFetchTask
import app.account.FetchTask
import app.account.FileUploadHelper
import app.account.LiveDataHub
import app.account.PeriodicRefreshTask
import app.apicache.CacheableStrategy
import app.apicache.DialogStyle
import app.click.ClickHandler
import app.theme.TitleBarConfig
import app.ui.factory.UiActionLambda
import factory.ResultObserver
import app.ui.util.configurePager
import app.ui.util.setClickListenerRecursive
import app.ui.util.setSelectedRecursive
import com.blankj.utilcode.util.AppHelper
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.talvalia.lib.base.BaseActivity
import com.talvalia.lib.base.BaseApp
import com.talvalia.serve.databinding.ActivityMainBinding
import com.talvalia.serve.entity.DialogClickHandler
import com.almevo.utils.JPFragmentAdapter
import com.kongzue.dialogx.dialogs.MessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Built lazily on first use at the adapter assignment. If the lambda returns another type, the
     * cast throws.
     */
    private val fragmentAdapter: JPFragmentAdapter by lazy { UiActionLambda(this@MainActivity, 0).invoke() as JPFragmentAdapter }
    companion object {
        /**
         * 默认tab标记值
         */
        @JvmField
        val DEFAULT_TAB_INDEX = 0
    }
    override fun initContent() {
        // 启动后台协程任务
        CoroutineScope(Dispatchers.Main).launch { PeriodicRefreshTask().run() }

        // Each request gets its own cache key and a handler from ActionHandler. Only the
        // complaint-type request hides its dialog.
        val postListState = AppHelper.request(BaseApp) { DelayedFetchTask().run() }
        postListState.setCacheMode(CacheableStrategy("postList"))
        postListState.setOnNext(ActionHandler.firstListSetter)
        val complaintTypeState = AppHelper.request(BaseApp) { FetchTask().run() }
        complaintTypeState.setCacheMode(CacheableStrategy("complaintType"))
        complaintTypeState.setDialogStyle(DialogStyle.HIDE)
        complaintTypeState.setOnNext(ActionHandler.secondListSetter)

        // The user is refreshed only when a session exists, so a logged-out launch makes no user
        // request.
        if (AccountStore.UserSession.isLoggedIn()) {
            FileUploadHelper.refreshUser()
        }

        // 观察全局数据
        LiveDataHub.resultLiveData.observe(this, ResultObserver())

        // With swiping turned off, pages change only through the navigation click handler or
        // onNewIntent. The first page shown is index 1, not DEFAULT_TAB_INDEX.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = fragmentAdapter
        binding.viewPager2.setCurrentItem(1, false)
        binding.viewPager2.configurePager(4)
        binding.navigation.navigationGroup.setClickListenerRecursive(false, ClickHandler(this, 9))


        // This check runs on every initContent, so the prompt reappears until overlay permission
        // is granted.
        // It serves the in-app notification (the poll's PopNotification): only while it is on.
        if (AppCache.appNotifySwitch && !Settings.canDrawOverlays(BaseApp.app)) {
            MessageDialog.show(
                "提示",
                "为了消息更准确的到达，请前往设置找到示例应用,并授予悬浮框权限",
                "去设置",
                "取消"
            ).apply {
                setOkButtonClickListener(DialogClickHandler(3))
            }.refreshUI()
        }


    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // 如果 Activity 已存在，从这里处理新 Intent
            val defaultTabIndex = intent.getIntExtra("tabIndex", DEFAULT_TAB_INDEX)
            // The chosen index must lie within the navigation group's children. Otherwise
            // getChildAt returns null and the next call fails.
            binding.navigation.navigationGroup.setSelectedRecursive(true, true, false)
            val selectedTabView = binding.navigation.navigationGroup.getChildAt(defaultTabIndex) // 获取默认选中的 TabView
            selectedTabView.setSelectedRecursive(true, false, true)
            // The tab index is reused as the page index, so navigation children and pager pages
            // must be in the same order.
            binding.viewPager2.setCurrentItem(defaultTabIndex, false) // false 表示不平滑滚动，直接跳转

        }
    }

    override fun setupImmersionBar() {
        super.setupImmersionBar()
        // Dark status-bar icons and a hidden navigation bar take effect only when init runs on the
        // configured builder.
        ImmersionBar.with(this@MainActivity, false).apply {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) // 隐藏导航栏
        }.init()
    }

    /**
     * The given config is ignored; only the header insets are applied.
     */
    override fun applyConfig(config: TitleBarConfig) {
        applyHeaderInsets()
    }


}
