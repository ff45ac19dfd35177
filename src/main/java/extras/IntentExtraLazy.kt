/*
 * Returns the String extra at key, read from the activity's current intent on every call, and
 * never null.
 */
package extras

import android.app.Activity

/**
 * Reads the extra [key] of the intent that started [activity]; kind 0 reads a String, "" when the
 * extra is absent.
 */
class IntentExtraLazy(private val kind: Int, private val activity: Activity, private val key: String) : () -> String {
    override fun invoke(): String = activity.intent.getStringExtra(key) ?: ""
}
