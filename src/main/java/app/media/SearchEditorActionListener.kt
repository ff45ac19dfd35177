/*
 * When the keyboard's search action fires, it stores the field's text as the SearchView's keywords
 * and runs a search with it.
 */
package app.media

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.talvalia.serve.ui.widget.SearchView

class SearchEditorActionListener(private val searchView: SearchView) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchView.keywords = searchView.binding.search.readText()
            searchView.onSearch(searchView.binding.search.readText())
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false
    }
}
