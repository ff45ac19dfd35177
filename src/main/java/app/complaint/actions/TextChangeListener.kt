/*
 * Only afterTextChanged acts: it runs once the edit is applied, so updateSubmitState sees the new
 * text. The other two hooks are empty, and kind is not read.
 */
package app.complaint.actions

import android.text.Editable
import android.text.TextWatcher
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import com.talvalia.serve.ui.complaint.AddComplaint2Activity.Companion.updateSubmitState

/**
 * Watches a required field of the complaint form (kind 0 the title, 1 the phone) and re-checks
 * whether the form can be submitted after each change.
 */
class TextChangeListener(private val activity: AddComplaint2Activity, private val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = activity.updateSubmitState()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
