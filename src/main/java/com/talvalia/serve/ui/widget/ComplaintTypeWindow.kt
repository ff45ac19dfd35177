/*
 * Shows a partial-shadow popup holding a vertical list. k() finds the RecyclerView in
 * window_recycler, fills stringAdapter from FileUploadHelper.filePaths and registers an item click
 * listener. StringAdapter renders each ComplaintType as its fullName.
 */
package com.talvalia.serve.ui.widget

import android.content.Context

import androidx.camera.camera2.internal.compat.workaround.CallbackDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvalia.lib.ui.adapter.JRBindingAdapter
import com.talvalia.lib.ui.adapter.JVBHolder
import com.talvalia.serve.R
import com.talvalia.serve.databinding.AdapterComplaintTypeBinding
import com.talvalia.serve.entity.ComplaintType
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

import app.account.FileUploadHelper

class ComplaintTypeWindow(context: Context) : PartShadowPopupView(context) {
    /**
     * Optional callback for a chosen ComplaintType; it stays null until a caller assigns it.
     */
    var onClick : ((complaintType: ComplaintType) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.window_recycler

    override fun k() {
        findViewById<RecyclerView>(R.id.rv).run {
            layoutManager = LinearLayoutManager(context)

            stringAdapter.submitList(FileUploadHelper.filePaths)
            adapter = stringAdapter
            @Suppress("UNCHECKED_CAST")
            stringAdapter.setOnItemClickListener(CallbackDispatcher(this@ComplaintTypeWindow, 29) as BaseQuickAdapter.OnItemClickListener<ComplaintType>)
        }
    }

    /**
     * Created with a null list when the window is constructed; its items are supplied only when
     * k() runs.
     */
    val stringAdapter = StringAdapter(null)

    /**
     * An inner class, so each adapter keeps a reference to its enclosing window.
     */
    inner class StringAdapter(list: List<ComplaintType>?) :
        JRBindingAdapter<AdapterComplaintTypeBinding, ComplaintType>(list) {
        override fun convert(holder: JVBHolder<AdapterComplaintTypeBinding>, item: ComplaintType) {
            holder.binding.tv.text = item.fullName
        }
    }
}
