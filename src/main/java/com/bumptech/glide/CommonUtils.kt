package com.bumptech.glide

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.SystemClock
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import config.ConfigOptions
import app.emoji.view.EmojiManager
import app.emoji.view.EmojiRange
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import language.LanguageHelper
import app.platform.PlatformUtils
import app.platform.findInnermostIntent
import platform.UserHolder
import spans.EmojiSpan

public abstract class CommonUtils {
    public companion object {
        @JvmField
        public var app: Application? = null

        @JvmField
        public var preferences: SharedPreferences? = null

        @JvmField
        public var lastClickTime: Long = 0L

        public const val defaultValue: Int = 0

        @JvmStatic
        public fun updateIconTint(layout: TextInputLayout, button: CheckableImageButton, tintList: ColorStateList?) {
            val drawable = button.drawable
            if (button.drawable != null && tintList != null && tintList.isStateful) {
                val layoutState = layout.drawableState
                val buttonState = button.drawableState
                val length = layoutState.size
                val mergedState = layoutState.copyOf(layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                val color = tintList.getColorForState(mergedState, tintList.defaultColor)
                val tinted = DrawableCompat.wrap(drawable).mutate()
                DrawableCompat.setTintList(tinted, ColorStateList.valueOf(color))
                button.setImageDrawable(tinted)
            }
        }

        @JvmStatic
        public fun replaceWithImages(context: Context, text: Editable?, emojiSize: Float) {
            EmojiManager.verifyInstalled()
            EmojiManager.emojiProvider!!
            val editable: Editable = text ?: SpannableStringBuilder("")
            val length = editable.length
            val spans = editable.getSpans(0, length, EmojiSpan::class.java)
            val existingSpanStarts = ArrayList<Int>(spans.size)
            for (span in spans) {
                existingSpanStarts.add(editable.getSpanStart(span))
            }
            EmojiManager.verifyInstalled()
            val ranges: List<EmojiRange> = if (editable.length > 0) {
                val found = EmojiManager.emojiRepetitivePattern
                    ?.findAll(editable)
                    ?.mapNotNull { match ->
                        EmojiManager.findEmoji(match.value)?.let { EmojiRange(it, match.range) }
                    }
                (found ?: emptySequence()).toList()
            } else {
                emptyList()
            }
            val size = ranges.size
            for (i in 0 until size) {
                val emojiRange = ranges[i]
                val emoji = emojiRange.emoji
                val range = emojiRange.range
                if (!existingSpanStarts.contains(range.first)) {
                    editable.setSpan(EmojiSpan(context, emoji, emojiSize), range.first, range.last + 1, 33)
                }
            }
        }

        @JvmStatic
        public fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
            val hasOnClickListeners = ViewCompat.hasOnClickListeners(button)
            val hasLongClickListener = listener != null
            val focusable = hasOnClickListeners || hasLongClickListener
            button.isFocusable = focusable
            button.isClickable = hasOnClickListeners
            button.setPressable(hasOnClickListeners)
            button.isLongClickable = hasLongClickListener
            ViewCompat.setImportantForAccessibility(button, if (focusable) 1 else 2)
        }

        /** Little-endian bytes of [value]. */
        @JvmStatic
        public fun intToBytes(value: Int): ByteArray {
            return byteArrayOf(
                (value and 0xff).toByte(),
                (value shr 8 and 0xff).toByte(),
                (value shr 16 and 0xff).toByte(),
                (value shr 24 and 0xff).toByte()
            )
        }

        @JvmStatic
        public fun updateLocale(context: Context) {
            val resources: Resources? = context.resources
            if (resources != null && resources.configuration.locales[0] != getAppLocale(context)) {
                val locale = getAppLocale(context)
                val configuration = resources.configuration
                configuration.setLocales(LocaleList(locale))
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }

        @JvmStatic
        public fun applyIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?,
            mode: PorterDuff.Mode?
        ) {
            var drawable = button.drawable
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable).mutate()
                if (tintList != null && tintList.isStateful) {
                    val layoutState = layout.drawableState
                    val buttonState = button.drawableState
                    val length = layoutState.size
                    val mergedState = layoutState.copyOf(layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                    DrawableCompat.setTintList(
                        drawable,
                        ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor))
                    )
                } else {
                    DrawableCompat.setTintList(drawable, tintList)
                }
                if (mode != null) {
                    DrawableCompat.setTintMode(drawable, mode)
                }
            }
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        /**
         * Doubles the sample size when the bitmap is larger than the runtime's total memory,
         * capped at 100 MB.
         */
        @JvmStatic
        public fun increaseSampleSizeIfTooLarge(bitmap: Bitmap?, options: BitmapFactory.Options): Boolean {
            val byteCount: Long = bitmap?.byteCount?.toLong() ?: 0L
            val totalMemory = Runtime.getRuntime().totalMemory()
            if (byteCount > (if (totalMemory > 104857600L) 104857600L else totalMemory)) {
                options.inSampleSize *= 2
                return true
            }
            return false
        }

        @JvmStatic
        public fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
        }

        @JvmStatic
        public fun calculateInSampleSize(width: Int, height: Int): Int {
            var width = width
            var height = height
            if (width % 2 == 1) {
                width++
            }
            if (height % 2 == 1) {
                height++
            }
            val max = Math.max(width, height)
            val ratio = Math.min(width, height).toFloat() / max
            if (ratio <= 1.0f && ratio > 0.5625) {
                if (max < 1664) {
                    return 1
                }
                if (max < 4990) {
                    return 2
                }
                if (max > 4990 && max < 10240) {
                    return 4
                }
                return max / 1280
            }
            val ratioDouble = ratio.toDouble()
            if (ratioDouble <= 0.5625 && ratioDouble > 0.5) {
                val sampleSize = max / 1280
                return if (sampleSize != 0) sampleSize else 1
            }
            return Math.ceil(max / (1280.0 / ratioDouble)).toInt()
        }

        @JvmStatic
        public fun toScaleType(i: Int): ImageView.ScaleType {
            return when (i) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        @JvmStatic
        public fun copyOfRange(bytes: ByteArray, from: Int, to: Int): ByteArray {
            val length = to - from
            if (length < 0) {
                throw IllegalArgumentException("$from > $to")
            }
            val result = ByteArray(length)
            System.arraycopy(bytes, from, result, 0, Math.min(bytes.size - from, length))
            return result
        }

        @JvmStatic
        public fun setTextAndMoveCursor(editText: EditText, text: String?) {
            editText.setText(text)
            editText.setSelection(editText.text.length)
        }

        /**
         * 获取App当前的Locale
         */
        @JvmStatic
        public fun getAppLocale(context: Context): Locale {
            if (LanguageHelper.isFollowingSystem(context)) {
                return PathHelper.getSystemLocale(context)
            }
            val cached = LanguageHelper.cachedLocale
            if (cached != null) {
                return cached
            }
            val language = context.getSharedPreferences("language_setting", 0).getString("key_language", "")
            val country = context.getSharedPreferences("language_setting", 0).getString("key_country", "")
            val locale = if (!TextUtils.isEmpty(language)) {
                Locale(language, country)
            } else {
                context.resources.configuration.locales[0]
            }
            LanguageHelper.cachedLocale = locale
            return locale
        }

        @JvmStatic
        public fun getApplicationDetailsIntent(context: Context, permissions: List<String>?): Intent {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = UserHolder.getPackageUri(context)
            if (permissions != null && !permissions.isEmpty()) {
                val propertyKeys = PlatformUtils.romPropertyKeys
                // The permission list is only passed on systems that report one of the known properties
                for (i in 0 until 2) {
                    if (TextUtils.isEmpty(PlatformUtils.getSystemProperty(propertyKeys[i]))) {
                        continue
                    }
                    val bundle = Bundle()
                    bundle.putStringArrayList(
                        "permissionList",
                        if (permissions is ArrayList<String>) permissions else ArrayList(permissions)
                    )
                    intent.putExtras(bundle)
                    intent.putExtra("isGetPermission", true)
                    break
                }
            }
            if (UserHolder.isBuild(context, intent)) {
                return intent
            }
            val applicationSettings = Intent("android.settings.APPLICATION_SETTINGS")
            if (UserHolder.isBuild(context, applicationSettings)) {
                return applicationSettings
            }
            val manageApplications = Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS")
            if (UserHolder.isBuild(context, manageApplications)) {
                return manageApplications
            }
            return Intent("android.settings.SETTINGS")
        }

        @JvmStatic
        public fun mmToPx(value: Int): Int {
            return TypedValue.applyDimension(
                5,
                value.toFloat(),
                PlatformUtils.getApp().resources.displayMetrics
            ).toInt()
        }

        @JvmStatic
        public fun buildMiuiPermissionIntent(activity: Activity): Intent? {
            var intent: Intent? = Intent().setAction("miui.intent.action.APP_PERM_EDITOR")
                .putExtra("extra_pkgname", activity.packageName)
            var launchIntent: Intent? = activity.packageManager
                .getLaunchIntentForPackage("com.miui.securitycenter")
            if (!UserHolder.isBuild(activity, launchIntent)) {
                launchIntent = null
            }
            if (!UserHolder.isBuild(activity, intent)) {
                intent = null
            }
            if (UserHolder.isBuild(activity, launchIntent)) {
                if (intent != null || launchIntent == null) {
                    if (launchIntent != null) {
                        findInnermostIntent(intent!!).putExtra("sub_intent_key", launchIntent)
                    }
                    launchIntent = intent
                }
                intent = launchIntent
            }
            return intent
        }

        @JvmStatic
        public fun getOutputPath(intent: Intent): String? {
            @Suppress("DEPRECATION")
            val uri = intent.getParcelableExtra<Uri>("output") ?: return ""
            return if (PathHelper.isContent(uri.toString())) uri.toString() else uri.path
        }

        /*
         *  Log 等级
         */
        @JvmStatic
        public fun logLevelName(level: Int): String {
            return when (level) {
                2 -> "V"
                3 -> "D"
                4 -> "I"
                5 -> "W"
                6 -> "E"
                else -> if (level < 2) "V-" + (2 - level) else "E+" + (level - 6)
            }
        }

        @JvmStatic
        public fun isContentUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme
        }

        /** Checks for the `_$` ... `$_` marker at bytes 0-1 and 12-13. */
        @JvmStatic
        public fun hasHeaderMarker(bytes: ByteArray?): Boolean {
            return bytes != null && bytes.size >= 14 &&
                bytes[0].toInt() == 95 && bytes[1].toInt() == 36 &&
                bytes[12].toInt() == 36 && bytes[13].toInt() == 95
        }

        @JvmStatic
        public fun isFastClick(): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < 600L) {
                return true
            }
            lastClickTime = now
            return false
        }

        @JvmStatic
        public fun isMediaUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        public fun isAtLeastQ(): Boolean {
            return Build.VERSION.SDK_INT >= 29
        }

        @JvmStatic
        public fun isAtLeastR(): Boolean {
            return Build.VERSION.SDK_INT >= 30
        }

        @JvmStatic
        public fun concatBytes(a: ByteArray, b: ByteArray): ByteArray {
            val result = ByteArray(a.size + b.size)
            System.arraycopy(a, 0, result, 0, a.size)
            System.arraycopy(b, 0, result, a.size, b.size)
            return result
        }
    }

    public abstract fun onInit()

    public abstract fun onReset()

    public abstract fun onConfigure(options: ConfigOptions?)

    public abstract fun findConstructor(klass: Class<*>?): Constructor<*>?

    public abstract fun findMethod(klass: Class<*>?, field: Field?): Method?

    public abstract fun getDeclaredNames(klass: Class<*>?): Array<String>?

    public abstract fun isSupported(klass: Class<*>?): Boolean
}
