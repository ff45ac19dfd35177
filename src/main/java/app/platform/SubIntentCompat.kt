/*
 * The typed getParcelableExtra used here exists from API 33; a missing extra gives null.
 */
package app.platform

import android.content.Intent

/**
 * Reads the fallback intent that an intent carries under "sub_intent_key" (API 33 and later).
 */
object SubIntentCompat {
    @JvmStatic
    fun getSubIntent(intent: Intent): Intent? = intent.getParcelableExtra("sub_intent_key", Intent::class.java)
}
