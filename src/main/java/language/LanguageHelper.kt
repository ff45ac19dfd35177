/*
 * Reads the app's language preference and keeps a cached Locale for later use.
 */
package language

import android.content.Context
import android.text.TextUtils
import java.util.Locale

/**
 * The app's language setting, kept in the "language_setting" preferences: no language stored
 * means the app follows the system language.
 */
object LanguageHelper {
    /** The app language once read from the preferences. */
    @JvmField
    var cachedLocale: Locale? = null

    /**
     * A missing key falls back to the empty string, so both an absent and an empty "key_language"
     * count as following the system.
     */
    @JvmStatic
    fun isFollowingSystem(context: Context): Boolean =
        TextUtils.isEmpty(context.getSharedPreferences("language_setting", 0).getString("key_language", ""))
}
