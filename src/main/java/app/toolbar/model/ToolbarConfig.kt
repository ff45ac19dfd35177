/*
 * Holds the size, background, scroll offset, visibility flag and slot items of a title bar, and
 * implements ToolbarContainer so anything consuming that interface can read them. The
 * constructor's mode picks one of three presets, after which callers such as DefaultToolbarFactory
 * can overwrite the mutable fields. attach() turns active on and isVisible reports it. refresh()
 * resets scrollOffset to 0, and getChildViews() hands out the live items list, so edits to that
 * list show through.
 */
package app.toolbar.model

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.platform.PlatformUtils
import app.theme.TitleBarItem
import app.theme.ToolbarContainer
import app.theme.ToolbarItemSlot
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.CommonUtils
import com.talvalia.lib.base.R

/**
 * The class is open, but width, attach and isVisible are final, so subclasses can change other
 * members while those stay fixed.
 */
open class ToolbarConfig(val mode: Int) : ToolbarContainer {
    final override var width: Int = 0
    override var height: Int = 0
    override var paddingTop: Int = 0

    var scrollOffset: Int = 0

    var backgroundColor: Int = 0
    var active: Boolean = false

    /**
     * Has no initializer, so Kotlin requires every branch of the init block to assign it; a new
     * mode branch that skips it will not compile.
     */
    var items: ArrayList<TitleBarItem>

    init {
        // Modes 1 and 2 have their own styles; every other mode uses the themed toolbar colour.
        when (mode) {
            // Checked before the 1 branch, so mode 0, negative modes and modes 3 or above all land
            // here. For example, mode 0 gets the themed colour, a white left-aligned title and a
            // white icon on the right.
            !in 1..2 -> {
                backgroundColor = ContextCompat.getColor(PlatformUtils.getApp(), R.color.toolbar_color)
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = CommonUtils.mmToPx(176)
                paddingTop = CommonUtils.mmToPx(50)
                items = arrayListOf(
                    TitleBarItem(ToolbarItemSlot.BACK, ResourceUtils.getDrawable(R.drawable.base_ic_arrow_left_white), width = CommonUtils.mmToPx(40), height = CommonUtils.mmToPx(40)),
                    TitleBarItem(ToolbarItemSlot.TITLE_LEFT, textSize = CommonUtils.mmToPx(32), color = Color.WHITE, width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT),
                    TitleBarItem(ToolbarItemSlot.RIGHT, ResourceUtils.getDrawable(R.drawable.base_ic_other_white), width = CommonUtils.mmToPx(40), height = CommonUtils.mmToPx(40)),
                )
            }

            1 -> {
                backgroundColor = Color.WHITE
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = CommonUtils.mmToPx(176)
                paddingTop = CommonUtils.mmToPx(50)
                items = arrayListOf(
                    TitleBarItem(ToolbarItemSlot.BACK, ResourceUtils.getDrawable(R.drawable.base_ic_arrow_left_black), width = CommonUtils.mmToPx(40), height = CommonUtils.mmToPx(40)),
                    TitleBarItem(ToolbarItemSlot.TITLE, textSize = CommonUtils.mmToPx(32), color = 0xFF333333.toInt(), width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT),
                    TitleBarItem(ToolbarItemSlot.RIGHT, textSize = CommonUtils.mmToPx(28), color = 0xFF333333.toInt(), width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }

            else -> {
                // Reached only by mode 2. backgroundColor is not set and stays 0, and active
                // starts true, so the bar counts as visible before attach() is called.
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = CommonUtils.mmToPx(175)
                paddingTop = CommonUtils.mmToPx(50)
                active = true
                items = arrayListOf(
                    TitleBarItem(ToolbarItemSlot.BACK, ResourceUtils.getDrawable(R.drawable.base_ic_arrow_left_white), width = CommonUtils.mmToPx(40), height = CommonUtils.mmToPx(40)),
                    TitleBarItem(ToolbarItemSlot.TITLE, textSize = CommonUtils.mmToPx(32), color = Color.WHITE, width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT),
                    TitleBarItem(ToolbarItemSlot.RIGHT, textSize = CommonUtils.mmToPx(28), color = Color.WHITE, width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }
    }

    /**
     * Every mode sets active to true, so the mode check has no effect on the outcome.
     */
    final override fun attach() {
        when (mode) {
            0 -> {
                active = true
            }

            1 -> {
                active = true
            }

            else -> {
                active = true
            }
        }
    }

    final override val isVisible: Boolean
        get() = when (mode) {
            0 -> active
            1 -> active
            else -> active
        }

    /**
     * Resets scrollOffset to 0 in every mode, discarding values such as the one
     * DefaultToolbarFactory sets.
     */
    override fun refresh() {
        when (mode) {
            0 -> {
                scrollOffset = 0
            }

            1 -> {
                scrollOffset = 0
            }

            else -> {
                scrollOffset = 0
            }
        }
    }

    /**
     * Returns the items list itself, not a copy, for every mode.
     */
    override fun getChildViews(): List<TitleBarItem> {
        return when (mode) {
            0 -> items
            1 -> items
            else -> items
        }
    }

    override fun getCurrentIndex(): Int {
        return when (mode) {
            0 -> backgroundColor
            1 -> backgroundColor
            else -> backgroundColor
        }
    }

    override fun getSelectedIndex(): Int {
        return when (mode) {
            0 -> scrollOffset
            1 -> scrollOffset
            else -> scrollOffset
        }
    }
}
