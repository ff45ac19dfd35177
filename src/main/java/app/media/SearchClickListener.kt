/*
 * Handles three search-bar clicks chosen by viewType: 0 searches the field's current text, 1
 * clears the field, and any other value cancels with the clicked view.
 */
package app.media

import android.view.View
import com.talvalia.serve.ui.widget.SearchView

class SearchClickListener(private val searchView: SearchView, private val viewType: Int) :
    (View) -> Unit {
    override fun invoke(v: View) {
        when (viewType) {
            0 -> searchView.onSearch(searchView.binding.search.readText())
            1 -> searchView.binding.search.setText(null)
            else -> searchView.onCancel(v)
        }
    }
}
