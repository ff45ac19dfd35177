package com.talvalia.lib.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.luck.picture.lib.basic.PictureSelector
import com.talvalia.lib.ui.R

/**
 * 图片拖拽.
 * 可以根据实际情况决定是否添加 add item 的位置.
 */
open class AddPhotoView @SuppressLint("ResourceType")
/**
 * Photo entries are type 1. In edit mode a single add item of type 2 is kept at the end.
 */
constructor(@NonNull context: Context, @Nullable attrs: AttributeSet?) : JFrameLayout(context, attrs) {
    private val mRecyclerView: JRecyclerView
    private val mAdapter: PhotoAdapter

    private var mOnItemClickListener: MarkerInterfaceH? = null
    private var mDataClass: Class<out ItemContent>? = null

    /**
     * Request code for picker results. It is replaced by the view id when one is set.
     */
    private var defaultResult = 1000

    private var mMaxCount: Int = 0
    private var mSpec: Int = 0

    /**
     * 图片状态: 编辑模式 预览模式
     */
    private var mMode: Int = 0

    private var mHintText: String? = null

    /**
     * Drag support, attached only in edit mode.
     */
    private var helper = ItemTouchHelper(PhotoDragCallback(this))

    companion object {
        /**
         * 编辑模式
         */
        private const val MODE_EDIT = 1

        /**
         * 预览模式
         */
        private const val MODE_PREVIEW = 2

        @JvmStatic
        fun getAdapter(view: AddPhotoView): PhotoAdapter = view.mAdapter

        @JvmStatic
        fun getMode(view: AddPhotoView): Int = view.mMode

        @JvmStatic
        fun getAddText(view: AddPhotoView): String? = view.mHintText

        @JvmStatic
        fun getMaxCount(view: AddPhotoView): Int = view.mMaxCount

        @JvmStatic
        fun getDefaultResult(view: AddPhotoView): Int = view.defaultResult
    }

    init {
        val obtain = context.obtainStyledAttributes(attrs, R.styleable.AddPhotoView)
        // Defaults: at most 9 photos, 4 columns, edit mode.
        mMaxCount = obtain.getInt(R.styleable.AddPhotoView_JMaxCount, 9)
        mSpec = obtain.getInt(R.styleable.AddPhotoView_JSpec, 4)
        mMode = obtain.getInt(R.styleable.AddPhotoView_JMode, MODE_EDIT)
        if (mMaxCount <= 0) {
            throw IllegalStateException("mMaxCount 不能小于或等于0")
        }
        mHintText = obtain.getString(R.styleable.AddPhotoView_JHiText)
        if (TextUtils.isEmpty(mHintText)) {
            mHintText = "添加图片"
        }

        if (id != -1) {
            // Request codes are limited to 16 bits, so the id is masked; e.g. id 0x7f0a0123 gives
            // 0x0123, which is 291.
            defaultResult = id and 0xffff
        }
        obtain.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_add_photo, this, true)
        mRecyclerView = findViewById(R.id.jRecyclerView)
        val gridLayoutManager = GridLayoutManager(context, mSpec)
        mRecyclerView.layoutManager = gridLayoutManager
        mAdapter = PhotoAdapter(this)
        // 刷新一下.
        checkFooterItem()
        if (mMode == MODE_EDIT) {
            helper.attachToRecyclerView(mRecyclerView)
        }
        mRecyclerView.adapter = mAdapter
    }

    fun addData(collection: Collection<ItemContent>) {
        for (itemContent in collection) {
            addData(itemContent)
        }
    }

    fun addData(itemContent: ItemContent) {
        // Inserts before the add item so it stays last, or appends when there is none; e.g. 3 items
        // ending in the add item give position 2, 0 items give 0.
        val position = if (mAdapter.items.lastOrNull()?.type == 2) {
            Math.max(mAdapter.getItemCount() - 1, 0)
        } else {
            mAdapter.getItemCount()
        }
        mAdapter.add(position, PhotoEntry().apply {
            content = itemContent
            type = 1
        })
        // With max 9, the ninth photo makes 10 items and index 9, the add item, is removed. The
        // add item is hidden at full capacity.
        if (mAdapter.getItemCount() > mMaxCount) {
            mAdapter.removeAt(mMaxCount)
        }
    }

    fun <T : ItemContent> setDataClass(clazz: Class<T>?) {
        mDataClass = clazz
    }

    fun setOnItemClickListener(markerInterface: MarkerInterfaceH?) {
    }

    /**
     * 清空添加的图片.
     */
    fun clearData() {
        // Empties the list, then re-adds the add item in edit mode.
        mAdapter.submitList(null)
        checkFooterItem()
    }

    fun checkFooterItem() {
        // Returns early when an add item exists, so it is never duplicated.
        for (itemContentEntry in mAdapter.items) {
            if (itemContentEntry.type == 2) return
        }
        if (mMode == MODE_EDIT) {
            // add图片
            mAdapter.add(PhotoEntry().apply { type = 2 })
        }
    }

    fun setData(collection: Collection<ItemContent>) {
        // Replaces rather than appends; the limit is applied as each item is added.
        clearData()
        addData(collection)
    }

    fun getData(): List<ItemContent> {
        val list = mutableListOf<ItemContent>()
        for (itemContentEntry in mAdapter.items) {
            if (itemContentEntry.type == 1) {
                list.add(itemContentEntry.content)
            }
        }
        return list
    }

    fun getPathList(): List<String> {
        val list = mutableListOf<String>()
        for (itemContentEntry in mAdapter.items) {
            if (itemContentEntry.type == 1) {
                // Every type 1 content must be an ImageItem, or this cast throws.
                list.add((itemContentEntry.content as ImageItem).path)
            }
        }
        return list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for this view's request code are handled; cancelled results and null data
        // are ignored.
        if (requestCode == defaultResult) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return
                }
                val selectResult = PictureSelector.obtainSelectorList(data)
                for (c in selectResult.toMutableList().let { n ->
                    n.map { localMedia ->
                        localMedia.availablePath
                    }.toMutableList()
                }) {
                    val itemContent = if (mDataClass == null) {
                        ImageItem()
                    } else {
                        // mDataClass needs a public no-argument constructor and must extend
                        // ImageItem, since the result is cast to it.
                        mDataClass!!.newInstance()
                    }
                    (itemContent as ImageItem).path = c
                    addData(itemContent)

                }
            }
        }

    }
}
