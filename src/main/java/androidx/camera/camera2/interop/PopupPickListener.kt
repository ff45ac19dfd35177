/*
 * The label text is ignored. position indexes items, so items must follow the popup's labels in
 * order: position 2 gives IndexedValue(2, items[2]).
 */
package androidx.camera.camera2.interop

/**
 * The pick listener of a list popup: hands [onSelect] the picked position together with the
 * original item behind that label.
 */

class PopupPickListener(private val onSelect: (Any?) -> Unit, private val items: List<Any?>) : (Int, String) -> Unit {
    override fun invoke(position: Int, text: String) = onSelect(IndexedValue(position, items[position]))
}
