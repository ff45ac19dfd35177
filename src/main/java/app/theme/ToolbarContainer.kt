/*
 * The read-only source from which TitleBarConfig copies a header's sizes, items and flags; attach
 * and refresh are its actions.
 */
package app.theme

/**
 * Selected and current index are separate values, exposed alongside layout sizes.
 */
interface ToolbarContainer {
    fun attach()

    val isVisible: Boolean

    fun refresh()

    fun getChildViews(): List<*>

    fun getSelectedIndex(): Int

    fun getCurrentIndex(): Int

    val height: Int

    val paddingTop: Int

    val width: Int
}
