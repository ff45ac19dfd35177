/*
 * Builds the default toolbar configuration as a function object. Each invoke() call creates a
 * fresh mode-1 ToolbarConfig, whose constructor sets the mode-1 defaults. It then overwrites them
 * with a white background from the serve module's colours, a taller top padding, a scroll offset
 * and a new item list. Width is not reassigned, so it keeps the MATCH_PARENT set for mode 1.
 * Because each call returns a new instance, callers may change the result without affecting later
 * calls.
 */
package app.toolbar.factory

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.platform.PlatformUtils
import app.theme.TitleBarItem
import app.theme.ToolbarItemSlot
import app.toolbar.model.ToolbarConfig
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.CommonUtils
import com.talvalia.lib.base.R
import com.talvalia.serve.R as ServeR

object DefaultToolbarFactory : () -> ToolbarConfig {
    override operator fun invoke(): ToolbarConfig {
        return ToolbarConfig(1).apply {
            scrollOffset = CommonUtils.mmToPx(4)
            backgroundColor = ContextCompat.getColor(PlatformUtils.getApp(), ServeR.color.white)
            height = CommonUtils.mmToPx(176)
            paddingTop = CommonUtils.mmToPx(87)
            // Replaces the three mode-1 items with five, all black: a back arrow, a bold title,
            // two right-hand text slots and a left-aligned title.
            items = ArrayList<TitleBarItem>().apply {
                add(TitleBarItem(ToolbarItemSlot.BACK, ResourceUtils.getDrawable(R.drawable.base_ic_arrow_left_black), width = CommonUtils.mmToPx(40), height = CommonUtils.mmToPx(40)))
                add(
                    TitleBarItem(
                        ToolbarItemSlot.TITLE, textSize = CommonUtils.mmToPx(36), color = Color.BLACK,
                        typeface = Typeface.create("font_h", Typeface.BOLD)!!,
                        width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                add(TitleBarItem(ToolbarItemSlot.RIGHT, textSize = CommonUtils.mmToPx(30), color = Color.BLACK, width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT))
                add(TitleBarItem(ToolbarItemSlot.RIGHT_SECOND, textSize = CommonUtils.mmToPx(30), color = Color.BLACK, width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT))
                add(TitleBarItem(ToolbarItemSlot.TITLE_LEFT, textSize = CommonUtils.mmToPx(36), color = Color.BLACK, width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
