/*
 * Builds every fragment screen inside a shared FragmentBaseBinding shell. onCreateView inflates
 * the shell, then inflates the subclass binding by reflection straight into its layoutChild and
 * returns the shell root. onViewCreated registers touch callbacks on layoutMain and then calls the
 * subclass initView. As a ResultView, it sends loading state to the activity interceptor held in
 * Registry and shows result or error messages as toasts.
 */
package com.talvalia.lib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.base.FragmentCallback
import com.blankj.utilcode.util.ReflectUtils
import com.bumptech.glide.AppContext
import com.talvalia.lib.base.databinding.FragmentBaseBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.talvalia.lib.core.ext.arguments
import interceptor.ActivityInterceptor
import registry.Registry
import app.result.ApiResult
import app.result.ResultView

abstract class BaseFragment<VB : ViewBinding> : Fragment(), ResultView{

    lateinit var binding : VB
    lateinit var mainBinding: FragmentBaseBinding

    /**
     * Holds the Lazy object itself rather than delegating to it, so the LiveData is only created
     * when a caller first reads lazyDelegate.value.
     */
    val lazyDelegate = lazy { MutableLiveData<Any?>() }

    final override fun getLifecycle2(): Lifecycle {
        return lifecycle
    }

    /**
     * Registry.activityInterceptor must be an ActivityInterceptor, or the cast throws.
     */
    final override fun showLoading() {
        (Registry.activityInterceptor as ActivityInterceptor).showLoading()
    }

    final override fun hideLoading() {
        (Registry.activityInterceptor as ActivityInterceptor).hideLoading(requireActivity() as AppCompatActivity)
    }

    override fun onResult(bean: ApiResult) {
        AppContext.toastIfAny(bean.message())
    }

    override fun onError(cause: Throwable) {
        AppContext.toastIfAny(cause.message)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mainBinding = FragmentBaseBinding.inflate(layoutInflater, container, false)
        val bindingClass = arguments(0)
        // attachToParent is true, so inflate adds the subclass view to layoutChild itself, and
        // binding.root must not be added again.
        binding = ReflectUtils.reflect(bindingClass).method("inflate", inflater, mainBinding.layoutChild, true).get<VB>()
        return mainBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both touch hooks are set before initView, so they are in place when the subclass sets up
        // its views.
        mainBinding.layoutMain.setOnTouchEvent(FragmentCallback(this))
        mainBinding.layoutMain.setOnDownListener(FragmentCallback(this))
        initView()
    }

    abstract fun initView()

    /**
     * Called on each touch of the fragment's layout: a touch outside the soft keyboard hides it.
     */
    fun doBindLazyAction() {
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    companion object{

        const val DEFAULT_VALUE : Int = 0

    }
}
