/*
 * Static helpers for the system locale, for telling content URIs from file paths, and for
 * creating, copying and deleting capture files. The copy and delete helpers take a Context but do
 * not use it. copyFile returns false for a null source, because runCatching also catches the
 * NullPointerException from !!. It overwrites an existing target.
 */
package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import java.io.File
import java.util.Locale

/**
 * Locale and path helpers.
 */
abstract class PathHelper {
    companion object {
        /** The first locale of the system settings, whatever the app applies to its own context. */
        @JvmStatic
        fun getSystemLocale(context: Context): Locale = Resources.getSystem().configuration.locales[0]

        /** Whether [path] is a content:// URI rather than a file path. */
        @JvmStatic
        fun isContent(path: String?): Boolean = path != null && path.startsWith("content://")

        /** A count as shown: none (null) is 0. */
        @JvmStatic
        fun countOrZero(count: Int?): Int = count ?: 0

        /** A new empty file in the cache for a capture: .mp4 for a video, otherwise .jpg. */
        @JvmStatic
        fun newCaptureFile(context: Context, isVideo: Boolean): File =
            File.createTempFile("CAMERA_", if (isVideo) ".mp4" else ".jpg", context.cacheDir)

        /** Copies the file at [from] to [to]; false when it can't be read or written. */
        @JvmStatic
        fun copyFile(context: Context, from: String?, to: String): Boolean =
            runCatching { File(from!!).copyTo(File(to), true) }.isSuccess

        /** Deletes the file at [path], if any. */
        @JvmStatic
        fun deleteFile(context: Context, path: String?) {
            // delete() signals failure by returning false, and that result is dropped, so a
            // missing file raises no error.
            if (path != null) File(path).delete()
        }
    }
}
