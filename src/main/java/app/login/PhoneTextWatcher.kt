/*
 * A text watcher that ignores what changed and only asks the bind-phone screen to check its
 * buttons again.
 */
package app.login

import android.text.Editable
import android.text.TextWatcher
import com.talvalia.serve.ui.login.BindPhoneActivity

/**
 * Watches one field of the bind-phone form (kind 0 phone, 1 code); every change gates the
 * get-code and next buttons again.
 */
class PhoneTextWatcher(private val activity: BindPhoneActivity, val kind: Int) : TextWatcher {

    /**
     * Called after the edit is applied, so the static updater sees the field's new text.
     */
    override fun afterTextChanged(s: Editable?) = BindPhoneActivity.updateButtonStates(activity)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
