/*
 * Shows the full menu screen: a tab strip, a sectioned three-column grid of menu items, and an
 * edit list whose touch gestures go through ItemTouchHelper. The grid's span lookup and scroll
 * listener both read menuAdapter.items by position. The scroll listener turns the number of
 * headers above the first visible row into the tab to toggle. Menu data loads in a coroutine on
 * lifecycleScope. Item clicks for the three adapters share MenuItemClickListener, and edit and
 * reset share MenuClickHandler, each told apart by an index.
 */
package com.talvalia.serve.ui.home

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.talvalia.lib.base.BaseActivity
import com.talvalia.serve.databinding.ActivityMenuBinding
import com.talvalia.serve.impl.BaseItemTouchHelperCallback
import com.talvalia.serve.impl.FixGridLayoutManager
import com.talvalia.serve.ui.adapter.MenuAdapter
import com.talvalia.serve.ui.adapter.MenuEditAdapter
import com.talvalia.serve.ui.adapter.MenuNormalAdapter
import com.talvalia.serve.ui.adapter.MenuTabAdapter
import com.talvalia.serve.entity.MenuItem
import app.theme.TitleBarConfig
import app.theme.ToolbarItemSlot
import app.ui.factory.UiActionLambda
import app.ui.util.expandClickArea
import kotlinx.coroutines.launch
import app.home.actions.AdapterFactory
import app.home.actions.loadMenuData
import app.home.actions.MenuClickHandler
import app.home.actions.MenuItemClickListener

class MenuActivity : BaseActivity<ActivityMenuBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Casting each initializer to a typed function fixes the type that lazy infers for the
     * property.
     */
    val tabAdapter by lazy(AdapterFactory.menuTabAdapter as () -> MenuTabAdapter)

    val menuAdapter by lazy(AdapterFactory.menuAdapter as () -> MenuAdapter)

    val normalAdapter by lazy(AdapterFactory.menuNormalAdapter as () -> MenuNormalAdapter)

    val editAdapter by lazy(AdapterFactory.menuEditAdapter as () -> MenuEditAdapter)

    override fun applyConfig(config: TitleBarConfig) {
        config.getItem(ToolbarItemSlot.BACK)?.onClick = UiActionLambda(this, 6)
        config.getItem(ToolbarItemSlot.TITLE)?.text = "全部应用"
    }

    override fun initContent() {
        binding.menuRecyclerView.setAdapter(tabAdapter as MenuTabAdapter)
        // A change duration of 0 turns off the change animation, so toggling the selected tab
        // redraws at once instead of cross-fading.
        binding.menuRecyclerView.itemAnimator?.setChangeDuration(0)

        binding.editRecyclerView.setAdapter(editAdapter as MenuEditAdapter)
        binding.normalRecyclerView.setAdapter(normalAdapter as MenuNormalAdapter)
        // The callback wraps the same editAdapter instance that editRecyclerView shows, so
        // gestures there act on that adapter.
        val itemCallback = BaseItemTouchHelperCallback(editAdapter as MenuEditAdapter)
        val itemTouchHelper = ItemTouchHelper(itemCallback)
        itemTouchHelper.attachToRecyclerView(binding.editRecyclerView)

        binding.recyclerView.adapter = menuAdapter as MenuAdapter

        // The grid has 3 spans, which matches the 3 returned for full-width rows below.
        binding.recyclerView.layoutManager = FixGridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Spans are read from the adapter's current list by position. For example, a
                // header at 0 followed by five items gives position 0 all 3 columns, and items 1
                // to 5 fill a row of 3 and a row of 2.
                override fun getSpanSize(position: Int): Int {
                    val baseMenu = (menuAdapter as MenuAdapter).items[position]
                    return if (baseMenu.isHeader || baseMenu.isPlaceholder) {
                        3 // 组标题和占位项占满3列
                    } else {
                        1 // 子项占1列
                    }
                }
            }
        }
        binding.recyclerView.itemAnimator?.setChangeDuration(0)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val gridLayoutManager =
                    binding.recyclerView.getLayoutManager() as GridLayoutManager
                // -1 means no item is laid out, as with an empty list, so no tab is toggled.
                val visiblePosition = gridLayoutManager.findFirstVisibleItemPosition()
                if (visiblePosition == -1)
                    return
                // toggle receives the number of headers strictly before the first visible row. For
                // example, items [header, a, b, header, c] with position 4 first visible give
                // subList(0, 4) with two headers, so toggle(2).
                val topSubList: List<MenuItem> = (menuAdapter as MenuAdapter).items.subList(0, visiblePosition)
                val headerNum = topSubList.filter { it.isHeader }.count()
                (tabAdapter as MenuTabAdapter).toggle(headerNum)
            }
        })
        // The coroutine runs on the activity's lifecycleScope and is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch { loadMenuData(this@MenuActivity) }


        (tabAdapter as MenuTabAdapter).setOnItemClickListener(MenuItemClickListener(this,0))
        (menuAdapter as MenuAdapter).setOnItemClickListener(MenuItemClickListener(this,1))
        (editAdapter as MenuEditAdapter).setOnItemClickListener(MenuItemClickListener(this,2))

        //编辑和重置
        binding.edit.expandClickArea(0, MenuClickHandler(this, 1))
        // Edit uses MenuClickHandler index 1 and reset uses index 2.
        binding.reset.expandClickArea(0, MenuClickHandler(this, 2))

    }

}
