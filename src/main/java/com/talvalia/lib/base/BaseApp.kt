/*
 * Process-wide singleton that keeps the Application given to init and acts as a ResultView and
 * LifecycleOwner bound to the process lifecycle; all four result callbacks do nothing.
 */
package com.talvalia.lib.base

import android.app.Application
import androidx.constraintlayout.core.state.DefaultRefreshCreator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.result.ApiResult
import app.result.ResultView

/**
 * 应用全局对象
 * 持有Application实例，并配置刷新控件的默认头部和底部
 *
 * 该类采用对象声明的方式实现，确保全局唯一实例
 */
public object BaseApp : ResultView, LifecycleOwner {

    /**
     * Runs once, on first access to BaseApp, setting the default header and footer creators for
     * SmartRefreshLayout instances built afterwards.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultRefreshCreator(12))
        SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultRefreshCreator(13))
    }

    public override fun showLoading() {}

    public override fun getLifecycle2(): Lifecycle = lifecycle

    public override fun onError(cause: Throwable) {}

    public override fun onResult(bean: ApiResult) {}

    public override fun hideLoading() {}

    public override val lifecycle: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle

    /**
     * Reading app before init throws UninitializedPropertyAccessException.
     */
    public lateinit var app: Application

    public fun init(application: Application) {
        app = application
    }
}
