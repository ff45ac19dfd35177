/*
 * All values are copied once at construction, so editing them leaves the shared style alone and a
 * theme change reaches only configs made later.
 */
package app.theme

/**
 * The header settings of one screen, copied from the style registered for the current theme.
 * BaseActivity hands it to applyConfig, then applies it to the header.
 */
class TitleBarConfig {
    /**
     * A theme with no registered style makes this cast throw while the screen builds its header.
     */
    private val style = (ThemeRegistry.themeStyles[ThemeRegistry.currentTheme] as () -> ToolbarContainer)()

    var backgroundColor: Int = style.getCurrentIndex()
    var elevation: Float = style.getSelectedIndex().toFloat()
    var width: Int = style.width
    var height: Int = style.height
    var paddingTop: Int = style.paddingTop

    /** When true the content starts at the top of the screen, under the header. */
    var overlay: Boolean = style.isVisible

    val items: List<TitleBarItem> = style.getChildViews() as List<TitleBarItem>

    /**
     * Returns the first item for slot, or null; a later item with the same slot is never found.
     */
    fun getItem(slot: ToolbarItemSlot): TitleBarItem? = items.find { it.slot == slot }

    operator fun get(slot: ToolbarItemSlot): TitleBarItem? = getItem(slot)
}
