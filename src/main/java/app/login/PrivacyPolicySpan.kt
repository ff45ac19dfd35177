/*
 * A clickable text span that opens the privacy policy in the in-app web screen and draws itself as
 * underlined blue text.
 */
package app.login

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.talvalia.serve.ui.login.LoginActivity
import com.talvalia.serve.ui.web.CommonWebActivity

class PrivacyPolicySpan(private val activity: LoginActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(activity, CommonWebActivity::class.java)
        intent.putExtra("title", "隐私政策")
        // The base address comes from the serve.api.url system property and falls back to the
        // fixed default when that property is unset.
        intent.putExtra("url", System.getProperty("serve.api.url", "http://portal.example:11110") + "/userPrivacy.html")
        activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default link styling is applied first, so the underline and blue color set below
        // override it.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = Color.BLUE
    }
}
