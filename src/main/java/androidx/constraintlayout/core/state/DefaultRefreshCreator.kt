/*
 * createRefreshHeader always returns a ClassicsHeader and createRefreshFooter a ClassicsFooter for
 * the given context. Neither method reads kind or layout, so both kinds give the same components.
 */
package androidx.constraintlayout.core.state

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/**
 * Default refresh components that BaseApp registers: kind 12 makes the pull-down header, kind 13
 * the load-more footer.
 */
class DefaultRefreshCreator(private val kind: Int) : DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator {

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader =
        ClassicsHeader(context)

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter =
        ClassicsFooter(context)
}
