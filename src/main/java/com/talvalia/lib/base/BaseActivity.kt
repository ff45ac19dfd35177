/*
 * Provides a common Activity base that inflates a shared frame with a configurable header and
 * styles it from a TitleBarConfig the subclass fills. It then reflectively inflates the subclass's
 * ViewBinding into the frame's child container. onCreate fixes the order: register in the shared
 * stack, style the status bar, build the layout, run initContent, then attach a keyboard layout
 * listener. Framework callbacks are passed on to a lazily created Callback list after the super
 * call. A non-zero strategy mode switches the base context to the app locale and adjusts resource
 * density.
 */
package com.talvalia.lib.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.LocaleList
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.camera.camera2.internal.compat.workaround.HideKeyboardOnTouch
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.base.ConfigurableActivity
import app.base.ModeStrategy
import com.blankj.utilcode.util.ReflectUtils
import com.bumptech.glide.AppContext
import com.bumptech.glide.CommonUtils
import com.gyf.immersionbar.ImmersionBar
import com.talvalia.lib.base.databinding.ActivityBaseBinding
import com.talvalia.lib.base.databinding.LayoutHeaderBinding
import com.talvalia.lib.core.utils.KeyboardLayoutListener
import com.talvalia.lib.core.utils.KeyboardLayoutState
import interceptor.ActivityInterceptor
import registry.Registry
import me.jessyan.autosize.AutoSizeCompat
import com.talvalia.lib.core.ext.arguments
import app.result.ApiResult
import app.result.ResultView
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.util.expandTouchArea
import app.ui.util.hide
import java.util.Stack

/**
 * 基础Activity组件，提供标题栏配置、键盘处理、语言与屏幕适配等通用功能
 */
public abstract class BaseActivity<VB : ViewBinding> : SwipeBackActivity(), ResultView, ConfigurableActivity {

    companion object {
        public val VERSION_CODES: Int = 0

        /**
         * Shared by every BaseActivity instance and created on the first onCreate; each instance
         * adds itself there and removes itself in onDestroy.
         */
        @JvmField
        public var activityStack: Stack<Activity>? = null
    }
    // 基础布局和核心组件
    // Readable by subclasses as properties and through the get functions below.
    @get:JvmName("mainBindingValue")
    lateinit var mainBinding: ActivityBaseBinding
        private set
    /**
     * The JvmName renames keep the generated getters from clashing on the JVM with getMainBinding,
     * getHeaderBinding and getBinding below. All three are assigned only in setupLayout, so
     * reading them earlier, or after an override that skips super.setupLayout, throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("headerBindingValue")
    lateinit var headerBinding: LayoutHeaderBinding
        private set

    /**
     * Inflated last in setupLayout, so it is not yet set while applyConfig runs.
     */
    @get:JvmName("bindingValue")
    lateinit var binding: VB
        private set

    // 缓存和辅助工具
    private val configLazy = lazy { TitleBarConfig() }

    /**
     * Every forwarding override below iterates this list in insertion order; it is created on the
     * first getCallbacks call.
     */
    private val callbacksLazy = lazy { ArrayList<Callback>() }

    /**
     * Every mode check casts this to ActivityInterceptor, so a subclass assigning another
     * ModeStrategy fails with ClassCastException at the first such check.
     */
    override var strategy: ModeStrategy = ActivityInterceptor(0)

    public override fun getLifecycle2(): Lifecycle = lifecycle

    override fun attachBaseContext(newBase: Context) {
        var context = newBase
        when ((strategy as ActivityInterceptor).mode) {
            0 -> {}
            else -> {
                // Only when the app locale differs from the first incoming locale is a copied
                // configuration with that single locale used. That copy both builds a new context
                // and, through updateConfiguration, is applied to the original resources.
                val locale = CommonUtils.getAppLocale(context)
                if (!context.resources.configuration.locales[0].equals(locale)) {
                    val resources = context.resources
                    val configuration = Configuration(resources.configuration)
                    configuration.setLocales(LocaleList(locale))
                    context = context.createConfigurationContext(configuration)
                    resources.updateConfiguration(configuration, resources.displayMetrics)
                }
            }
        }
        super.attachBaseContext(context)
        getCallbacks().forEach { it.onAttachBaseContext() }
    }

    /**
     * Loading display is delegated to Registry.activityInterceptor, which must be an ActivityInterceptor.
     */
    public override fun showLoading(): Unit = (Registry.activityInterceptor as ActivityInterceptor).showLoading()

    public override fun onResult(bean: ApiResult) {
        AppContext.toastIfAny(bean.message())
    }

    public override fun hideLoading(): Unit = (Registry.activityInterceptor as ActivityInterceptor).hideLoading(this)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN while an EditText holds focus is checked, and the event always
        // continues to super, so the touched view still receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) { // 点击事件的分发
            val v: View? = currentFocus
            if (v is EditText) { // 当前焦点是EditText
                val touchRawX = ev.rawX
                val touchRawY = ev.rawY
                val input = intArrayOf(0, 0)
                v.getLocationOnScreen(input)
                val vLeft = input[0]
                val vTop = input[1]
                val vRight = vLeft + v.measuredWidth
                val vBottom = input[1] + v.measuredHeight
                // getLocationOnScreen plus measured size gives screen bounds that match rawX/rawY.
                // Example: an EditText at (100, 200) sized 300x50 gives (100, 200, 400, 250), so a
                // touch at (50, 220) lies outside and hides the keyboard.
                val rect = Rect(vLeft, vTop, vRight, vBottom)
                if (!rect.contains(touchRawX.toInt(), touchRawY.toInt())) { // 点击位置不在EditText内
                    val window = window
                    if (window != null) {
                        var v = window.currentFocus
                        // With no focused view, a 0x0 EditText tagged keyboardTagView is found or
                        // added to the decor view and focused, so a window token exists for
                        // hideSoftInputFromWindow.
                        if (v == null) {
                            val decorRoot = window.decorView
                            v = decorRoot.findViewWithTag("keyboardTagView")
                            if (v == null) {
                                v = EditText(window.context)
                                v.tag = "keyboardTagView"
                                (decorRoot as ViewGroup).addView(v, 0, 0)
                            }
                            v.requestFocus()
                        }
                        (applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(v.windowToken, 0)
                    }

                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        when ((strategy as ActivityInterceptor).mode) {
            0 -> {}
            else -> {
                // 仅在主线程进行屏幕适配
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    AutoSizeCompat.autoConvertDensityOfGlobal(resources)
                }
            }
        }
        // Callbacks receive the resources on every call, from any thread, after any density
        // conversion.
        getCallbacks().forEach { it.onGetResources(resources) }

        return resources
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getCallbacks().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getCallbacks().forEach { it.onAttachedToWindow() }
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        when ((strategy as ActivityInterceptor).mode) {
            0 -> {}
            else -> {}
        }
        super.onConfigurationChanged(newConfig)
        getCallbacks().forEach { it.onConfigurationChanged(newConfig) }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (activityStack == null) {
            activityStack = Stack<Activity>()
        }
        activityStack!!.add(this)

        setupImmersionBar()

        // Must precede initContent, which expects binding to be inflated, and
        // setupKeyboardListener, which reads the content view's first child.
        setupLayout()

        initContent()

        setupKeyboardListener()
    }

    public override fun onDestroy() {
        super.onDestroy()
        activityStack!!.remove(this)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getCallbacks().forEach { it.onDetachedFromWindow() }
    }

    public override fun onError(cause: Throwable) {
        AppContext.toastIfAny(cause.message)
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        when ((strategy as ActivityInterceptor).mode) {
            0 -> {}
            else -> {}
        }
        super.onRestoreInstanceState(savedInstanceState)
        getCallbacks().forEach { it.onRestoreInstanceState(savedInstanceState) }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        when ((strategy as ActivityInterceptor).mode) {
            0 -> {}
            else -> {}
        }
        super.onSaveInstanceState(outState)
        getCallbacks().forEach { it.onSaveInstanceState(outState) }
    }

    public fun getBinding(): VB {
        return binding
    }

    public fun getCallbacks(): ArrayList<Callback> = callbacksLazy.value

    public fun getConfig(): TitleBarConfig {
        // The same TitleBarConfig instance is returned each time, so changes made in applyConfig
        // are what setupLayout reads back.
        return configLazy.value
    }

    public fun getHeaderBinding(): LayoutHeaderBinding {
        return headerBinding
    }

    public fun getMainBinding(): ActivityBaseBinding {
        return mainBinding
    }

    /**
     * 隐藏头部
     */
    public fun applyHeaderInsets() {
        getMainBinding().layoutHeader.root.hide()
    }

    public open fun setupKeyboardListener() {
        val keyboardLayoutState = KeyboardLayoutState()
        val action = findViewById<FrameLayout>(android.R.id.content)
        // Child 0 of android.R.id.content is mainBinding.root, placed by setContentView in
        // setupLayout, so its params are FrameLayout.LayoutParams.
        val rootView = action.getChildAt(0)
        keyboardLayoutState.rootView = rootView
        // 添加全局布局变化监听器
        rootView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(keyboardLayoutState))
        keyboardLayoutState.layoutParams = rootView.layoutParams as FrameLayout.LayoutParams
    }

    /**
     * 沉浸式状态栏配置
     */
    public open fun setupImmersionBar() {
        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(true) // 状态栏文字颜色
            init()
        }
    }

    /**
     * Called from setupLayout before the header is styled and before binding is inflated;
     * subclasses fill the given config here.
     */
    public abstract fun applyConfig(config: TitleBarConfig)

    public abstract fun initContent()

    public open fun setupLayout() {
        mainBinding = ActivityBaseBinding.inflate(layoutInflater)

        headerBinding = mainBinding.layoutHeader

        setContentView(mainBinding.root)

        applyConfig(getConfig())

        headerBinding.root.setBackgroundColor(getConfig().backgroundColor)

        headerBinding.root.setElevation(getConfig().elevation)

        headerBinding.root.layoutParams.width = getConfig().width
        headerBinding.root.layoutParams.height = getConfig().height

        headerBinding.root.setPadding(headerBinding.root.paddingLeft, getConfig().paddingTop, headerBinding.root.paddingRight, headerBinding.root.paddingBottom)

        // With overlay set, layoutMain's top edge is reconnected to the parent's top, replacing
        // the top constraint the layout gave it.
        if (getConfig().overlay) {
            ConstraintSet().apply {
                clone(mainBinding.root)
                connect(mainBinding.layoutMain.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                applyTo(mainBinding.root)
            }
        }

        getConfig().items.forEach {
            // The when covers every ToolbarItemSlot, so each item maps to one header view; two
            // items with the same slot overwrite each other in list order.
            when (it.slot) {
                ToolbarItemSlot.TITLE -> headerBinding.title
                ToolbarItemSlot.TITLE_LEFT -> headerBinding.titleLeft
                ToolbarItemSlot.RIGHT -> headerBinding.right
                ToolbarItemSlot.RIGHT_SECOND -> headerBinding.rightSecond
                ToolbarItemSlot.BACK -> headerBinding.back
            }.also { view ->
                view.background = it.background
                view.text = it.text
                // textSize is applied in pixels, not sp.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.textSize.toFloat())
                view.setTextColor(it.color)
                view.typeface = it.typeface
                view.expandTouchArea(it.touchExpand, it.touchExpand)
                view.layoutParams.width = it.width
                view.layoutParams.height = it.height
                val onClick = it.onClick
                if (onClick != null) {
                    view.setOnClickListener { onClick() }
                }
            }
        }

        mainBinding.mainEventLinearLayout.setOnTouchEvent(HideKeyboardOnTouch(this, 14))

        // 通过反射调用泛型中ViewBinding类的inflate
        val bindingClass = arguments(0)
        // The static inflate(LayoutInflater, ViewGroup, Boolean) of the first type argument's
        // class runs with attachToParent true, adding the subclass layout into layoutChild. VB
        // must be that generated binding class.
        binding = ReflectUtils.reflect(bindingClass).method("inflate", layoutInflater, mainBinding.layoutChild, true).get<VB>()
    }
}
