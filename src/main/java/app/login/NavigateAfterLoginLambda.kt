/*
 * Routes the user after login: kind 0 opens the main screen and closes login, and any other value
 * opens base-info setup.
 */
package app.login

import android.content.Intent
import com.bumptech.glide.AppScreen
import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.login.LoginActivity
import com.talvalia.serve.ui.login.SetBaseInfoActivity

class NavigateAfterLoginLambda(
    private val activity: LoginActivity,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        if (kind == 0) {
            AppScreen.open(activity, MainActivity::class.java)
            activity.finish()
        } else {
            // Login is not finished here, so going back returns to it.
            activity.startActivity(Intent(activity, SetBaseInfoActivity::class.java))
        }
    }
}
