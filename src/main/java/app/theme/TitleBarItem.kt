package app.theme

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * One header view of BaseActivity: the slot it fills, its look and its click action. Sizes are
 * pixels; width and height default to the slot's own.
 */
class TitleBarItem(
    val slot: ToolbarItemSlot,
    var background: Drawable? = null,
    var text: CharSequence? = null,
    var textSize: Int = 0,
    var color: Int = Color.BLACK,
    var typeface: Typeface? = null,
    var touchExpand: Int = 0,
    var width: Int = slot.width,
    var height: Int = slot.height,
    var onClick: (() -> Any?)? = null,
)
