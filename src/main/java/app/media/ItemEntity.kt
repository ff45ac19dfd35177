/*
 * A media list entry, and its default itemType 4 is left out of previews.
 */
package app.media

data class ItemEntity(
    val itemType: Int = 4,
    val url: String? = null,
)
