package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import java.util.Locale

/**
 * Locale and path helpers.
 */
abstract class d_2 {
    companion object {
        /** The first locale of the system settings, whatever the app applies to its own context. */
        @JvmStatic
        fun getSystemLocale(context: Context): Locale = Resources.getSystem().configuration.locales[0]

        /** Whether [path] is a content:// URI rather than a file path. */
        @JvmStatic
        fun isContent(path: String?): Boolean = path != null && path.startsWith("content://")

        /** A count as shown: none (null) is 0. */
        @JvmStatic
        fun T(count: Int?): Int = count ?: 0
    }
}
