/*
 * A text watcher that ignores what changed and only asks the login screen to check its buttons
 * again.
 */
package app.login

import android.text.Editable
import android.text.TextWatcher
import com.talvalia.serve.ui.login.LoginActivity

/**
 * Watches one field of the login form (kind 0 phone, 1 code, 2 password); every change gates the
 * login and get-code buttons again.
 */
class LoginTextWatcher(private val activity: LoginActivity, val kind: Int) : TextWatcher {

    /**
     * Called after the edit is applied, so the check sees the field's new text.
     */
    override fun afterTextChanged(s: Editable?) = activity.updateLoginButtons()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
