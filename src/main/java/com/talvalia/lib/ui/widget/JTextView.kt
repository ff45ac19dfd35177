/*
 * Text view that places its main text between an optional prefix and suffix, each with its own
 * color, pixel size and font applied through spans, and that can show left, top, right and bottom
 * drawables with a custom size and tint. The constructor reads the prefix and suffix styling first
 * from a text appearance style and then from direct attributes, then reassigns text so the
 * wrapping is applied. Every setText call rebuilds the spanned string from firstText, the given
 * text and lastText. getText strips the prefix and suffix again, so reading text and writing it
 * back re-renders the view with the current prefix and suffix. The view also swaps the paint
 * typeface to a hint typeface while the text is empty, dims itself while pressed, and reports
 * selection changes to a callback.
 */
package com.talvalia.lib.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.ui.R
import m3.TextColorSpan

@SuppressLint("AppCompatCustomView")
class JTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * 选中监听
     */
    var onSelectedChangeListener: ((view: View, selected: Boolean) -> Unit)? = null

    /**
     * Prefix styling. A value of 0 for size or color means "not set", and setText then falls back
     * to the view's own textSize or currentTextColor. Values come from JFirstStyle first and may
     * be overridden by direct attributes.
     */
    var firstTextSize: Float = 0f
    var firstTextColor: Int = 0
    /**
     * A resolved font takes priority over firstFontFamily in setText. The family string is applied
     * as a TypefaceSpan only when this is null.
     */
    var firstFont: Typeface? = null
    var firstFontFamily: String? = null

    /**
     * Suffix counterparts of the first* fields, with the same 0-means-unset rule and the same
     * priority of font over family.
     */
    var lastTextSize: Float = 0f
    var lastTextColor: Int = 0
    var lastFont: Typeface? = null
    var lastFontFamily: String? = null

    /**
     * Prefix shown before the main text. Change it through setFirstText so the view is rendered
     * again.
     */
    private var firstText: String? = null
    /**
     * Suffix. Assigning it directly does not re-render the view; the new value is only used by the
     * next setText.
     */
    var lastText: String? = null

    /**
     * Typeface put on the paint while the text is empty. It is still null while the superclass
     * constructor runs.
     */
    var hintTypeface: Typeface? = null

    /**
     * Typeface that was on the paint before the hint typeface replaced it, restored once the text
     * is non-empty.
     */
    private var textTypeface: Typeface? = null

    /**
     * Style constant for the StyleSpan over the main text; 0 is normal.
     */
    var textStyle: Int = 0

    /**
     * 加载配置
     * 获取视图属性数组
     */
    init {
        // Everything below reads from this array, which is recycled at the end of init.
        val t = context.obtainStyledAttributes(attrs, R.styleable.JTextView)
        // 获取主题
        val theme = this.context.theme
        // -1 means no style was given. The text appearance's values become the defaults that the
        // direct JFirst* attributes below may override.
        val firstStyle = t.getResourceId(R.styleable.JTextView_JFirstStyle, -1)
        if (firstStyle != -1) {
            val ta = theme.obtainStyledAttributes(firstStyle, R.styleable.TextAppearance)
            firstTextSize = ta.getDimension(R.styleable.TextAppearance_android_textSize, firstTextSize)
            firstTextColor = ta.getColor(R.styleable.TextAppearance_android_textColor, firstTextColor)
            // Any exception from resolving the font leaves null, and the family string read next
            // serves instead.
            firstFont = runCatching { ta.getFont(R.styleable.TextAppearance_android_fontFamily) }.getOrNull()
            firstFontFamily = ta.getString(R.styleable.TextAppearance_android_fontFamily)
            ta.recycle()
        }

        // Same steps as the prefix block, for the suffix.
        val lastStyle = t.getResourceId(R.styleable.JTextView_JLastStyle, -1)
        if (lastStyle != -1) {
            val ta = theme.obtainStyledAttributes(lastStyle, R.styleable.TextAppearance)
            lastTextSize = ta.getDimension(R.styleable.TextAppearance_android_textSize, lastTextSize)
            lastTextColor = ta.getColor(R.styleable.TextAppearance_android_textColor, lastTextColor)
            lastFont = runCatching { ta.getFont(R.styleable.TextAppearance_android_fontFamily) }.getOrNull()
            lastFontFamily = ta.getString(R.styleable.TextAppearance_android_fontFamily)
            ta.recycle()
        }

        /**
         * 是否有底线
         */
        val textP = t.getBoolean(R.styleable.JTextView_JText_P, false)
        // The style's value is passed as the default, so a direct attribute wins over the style:
        // with JFirstStyle giving 14sp and JFirstTextSize giving 18sp, 18sp is used.
        firstText = t.getString(R.styleable.JTextView_JFirstText)
        firstTextSize = t.getDimension(R.styleable.JTextView_JFirstTextSize, firstTextSize)
        firstTextColor = t.getColor(R.styleable.JTextView_JFirstTextColor, firstTextColor)
        lastText = t.getString(R.styleable.JTextView_JLastText)
        lastTextSize = t.getDimension(R.styleable.JTextView_JLastTextSize, lastTextSize)
        lastTextColor = t.getColor(R.styleable.JTextView_JLastTextColor, lastTextColor)

        val select = t.getBoolean(R.styleable.JTextView_JSelect, false)
        if (select) {
            // This goes through the overridden setSelected, but onSelectedChangeListener is still
            // null here, so nothing is notified.
            isSelected = true
        }

        if (textP) {
            // The underline flag is set on the shared paint, so it covers the prefix and suffix as
            // well as the main text.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }

        /**
         * hint style
         */
        val hintStyle = t.getInt(R.styleable.JTextView_JHintTextStyle, 0)
        // 1 is bold, 2 italic, 3 bold italic and anything else normal. hintTypeface is therefore
        // non-null after init, and every later empty setText swaps the paint typeface.
        hintTypeface = when(hintStyle) {
            1 -> {
                Typeface.defaultFromStyle(Typeface.BOLD)
            }
            2 -> {
                Typeface.defaultFromStyle(Typeface.ITALIC)
            }
            3 -> {
                Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
            }
            else -> {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        /**
         * style
         */
        textStyle = t.getInt(R.styleable.JTextView_JTextStyle, 0)

        // 优先使用 font（支持字重），fallback 到 family
        runCatching { firstFont = firstFont ?: t.getFont(R.styleable.JTextView_JFirstFontFamily) }
        // Here a font from the style wins over the direct attribute, the opposite of size and
        // color. The attribute is only resolved when the style gave no font, and failures are
        // swallowed.
        runCatching { lastFont = lastFont ?: t.getFont(R.styleable.JTextView_JLastFontFamily) }
        // The family string is read from the attribute only when there is neither a font nor a
        // family from the style.
        if (firstFont == null && firstFontFamily == null) {
            firstFontFamily = t.getString(R.styleable.JTextView_JFirstFontFamily)
        }
        if (lastFont == null && lastFontFamily == null) {
            lastFontFamily = t.getString(R.styleable.JTextView_JLastFontFamily)
        }

        t.getInt(R.styleable.JTextView_JVerticalAlignment, 0)

        // The superclass constructor set any XML text while firstText and lastText were still
        // null. Reading text and assigning it back runs setText again with the prefix and suffix,
        // so main text "12" with lastText "元" becomes "12元" with the suffix span.
        if (firstText != null || lastText != null) {
            text = text
        }

        // Width and height default to values derived from the drawable's intrinsic size through
        // AppHelper.toFloatPx. A tint of -1 counts as no tint.
        val jTextViewDrawableLeft = t.getDrawable(R.styleable.JTextView_JDrawableLeft)
        val jTextViewDrawableLeftWidth = t.getDimension(
            R.styleable.JTextView_JDrawableLeftWidth,
            AppHelper.toFloatPx(jTextViewDrawableLeft?.intrinsicWidth))
        val jTextViewDrawableLeftHeight = t.getDimension(
            R.styleable.JTextView_JDrawableLeftHeight,
            AppHelper.toFloatPx(jTextViewDrawableLeft?.intrinsicHeight))
        val jTextViewDrawableLeftHint = t.getColor(R.styleable.JTextView_JDrawableLeftHint, -1)
        val jTextViewDrawableTop = t.getDrawable(R.styleable.JTextView_JDrawableTop)
        val jTextViewDrawableTopWidth = t.getDimension(
            R.styleable.JTextView_JDrawableTopWidth,
            AppHelper.toFloatPx(jTextViewDrawableTop?.intrinsicWidth))
        val jTextViewDrawableTopHeight = t.getDimension(
            R.styleable.JTextView_JDrawableTopHeight,
            AppHelper.toFloatPx(jTextViewDrawableTop?.intrinsicHeight))
        val jTextViewDrawableTopHint = t.getColor(R.styleable.JTextView_JDrawableTopHint, -1)
        val jTextViewDrawableRight = t.getDrawable(R.styleable.JTextView_JDrawableRight)
        val jTextViewDrawableRightWidth = t.getDimension(
            R.styleable.JTextView_JDrawableRightWidth,
            AppHelper.toFloatPx(jTextViewDrawableRight?.intrinsicWidth))
        val jTextViewDrawableRightHeight = t.getDimension(
            R.styleable.JTextView_JDrawableRightHeight,
            AppHelper.toFloatPx(jTextViewDrawableRight?.intrinsicHeight))
        val jTextViewDrawableRightHint = t.getColor(R.styleable.JTextView_JDrawableRightHint, -1)
        val jTextViewDrawableBottom = t.getDrawable(R.styleable.JTextView_JDrawableBottom)
        val jTextViewDrawableBottomWidth = t.getDimension(
            R.styleable.JTextView_JDrawableBottomWidth,
            AppHelper.toFloatPx(jTextViewDrawableBottom?.intrinsicWidth))
        val jTextViewDrawableBottomHeight = t.getDimension(
            R.styleable.JTextView_JDrawableBottomHeight,
            AppHelper.toFloatPx(jTextViewDrawableBottom?.intrinsicHeight))
        val jTextViewDrawableBottomHint = t.getColor(R.styleable.JTextView_JDrawableBottomHint, -1)

        // Bounds are set here because setCompoundDrawables uses each drawable's current bounds
        // rather than its intrinsic size.
        jTextViewDrawableLeft?.setBounds(0, 0, jTextViewDrawableLeftWidth.toInt(), jTextViewDrawableLeftHeight.toInt())
        jTextViewDrawableTop?.setBounds(0, 0, jTextViewDrawableTopWidth.toInt(), jTextViewDrawableTopHeight.toInt())
        jTextViewDrawableRight?.setBounds(0, 0, jTextViewDrawableRightWidth.toInt(), jTextViewDrawableRightHeight.toInt())
        jTextViewDrawableBottom?.setBounds(0, 0, jTextViewDrawableBottomWidth.toInt(), jTextViewDrawableBottomHeight.toInt())

        var drawableLeft = jTextViewDrawableLeft
        var drawableTop = jTextViewDrawableTop
        var drawableRight = jTextViewDrawableRight
        var drawableBottom = jTextViewDrawableBottom
        // mutate() gives the drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        if (jTextViewDrawableLeft != null && jTextViewDrawableLeftHint != -1) {
            drawableLeft = DrawableCompat.wrap(jTextViewDrawableLeft.mutate())
            DrawableCompat.setTintList(drawableLeft, ColorStateList.valueOf(jTextViewDrawableLeftHint))
        }
        if (jTextViewDrawableTop != null && jTextViewDrawableTopHint != -1) {
            drawableTop = DrawableCompat.wrap(jTextViewDrawableTop.mutate())
            DrawableCompat.setTintList(
                DrawableCompat.wrap(drawableTop),
                ColorStateList.valueOf(jTextViewDrawableTopHint)
            )
        }
        if (jTextViewDrawableRight != null && jTextViewDrawableRightHint != -1) {
            drawableRight = DrawableCompat.wrap(jTextViewDrawableRight.mutate())
            DrawableCompat.setTintList(
                DrawableCompat.wrap(drawableRight),
                ColorStateList.valueOf(jTextViewDrawableRightHint)
            )
        }
        if (jTextViewDrawableBottom != null && jTextViewDrawableBottomHint != -1) {
            drawableBottom = DrawableCompat.wrap(jTextViewDrawableBottom.mutate())
            DrawableCompat.setTintList(
                DrawableCompat.wrap(drawableBottom),
                ColorStateList.valueOf(jTextViewDrawableBottomHint))
        }

        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom)
        // Defaults to 0 px between the drawables and the text; fractional pixels are truncated.
        compoundDrawablePadding = t.getDimension(R.styleable.JTextView_JDrawablePadding, 0f).toInt()

        t.recycle()
    }

    /**
     * Reads text before firstText changes, so the old prefix is stripped with the old value, then
     * assigns it back so it renders with the new prefix. Null becomes an empty string, which adds
     * no prefix span.
     */
    fun setFirstText(str: String?) {
        val t = text
        firstText = str?.toString() ?: ""
        text = t
    }

    /**
     * When resId does not name a string resource, the number itself is shown, so 42 becomes the
     * text "42".
     */
    fun setTextSafely(resId: Int) {
        try {
            this.setText(resId)
        }catch (e: Resources.NotFoundException) {
            this.text = resId.toString()
        }
    }

    /**
     * Only the prefix at the start and the suffix at the end are removed. With prefix "¥" and main
     * text "a¥b", the view shows "¥a¥b" and this returns "a¥b". Spans are lost.
     */
    // Nullable like TextView's own, so a String? can still be assigned to text.
    override fun getText(): CharSequence? {
        var t = super.getText().toString()
        firstText?.let {
            t = t.removePrefix(it)
        }
        lastText?.let {
            t = t.removeSuffix(it)
        }
        return t
    }

    /**
     * 自定义TextView 按压效果
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Only clickable views dim: alpha is 0.8 while pressed and 1.0 otherwise, and it is
        // written only when it differs from the current value.
        val targetAlpha = if (pressed && isClickable) 0.8f else 1.0f
        if (targetAlpha != alpha) {
            alpha = targetAlpha
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Invoked on every call, even when the selected state does not change.
        onSelectedChangeListener?.invoke(this, selected)
    }

    /**
     * 重写setText()方法
     */
    override fun setText(text: CharSequence?, type: BufferType) {
        // This also runs from the superclass constructor before any field here is initialised, so
        // every field must tolerate null or 0. The typeface in use before the hint typeface is
        // put back once the text is non-empty.
        if (TextUtils.isEmpty(text) && hintTypeface != null) {
            // The identity check stops repeated empty setText calls from saving the hint typeface
            // as the one to restore.
            if (paint.typeface !== hintTypeface) textTypeface = paint.typeface
            paint.typeface = hintTypeface
        } else if (textTypeface != null && paint.typeface === hintTypeface) {
            // The typeface is restored only while the hint typeface is still on the paint, so a
            // typeface set elsewhere in the meantime is kept.
            paint.typeface = textTypeface
        }

        // An unset prefix or suffix becomes an empty string, so the combined string is always
        // prefix + text + suffix, as in "¥" + "12" + "元" = "¥12元".
        val ft = firstText ?: ""
        val et = lastText ?: ""
        val ssb = SpannableStringBuilder(ft + (text ?: "") + et)
        if (ft.isNotEmpty()) {
            // 创建第一个 TextSpan
            val firstTextColorSpan = TextColorSpan(if (firstTextColor == 0) currentTextColor else firstTextColor)
            // Prefix spans cover [0, ft.length). A color of 0 falls back to currentTextColor.
            ssb.setSpan(firstTextColorSpan, 0, ft.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // AbsoluteSizeSpan with dip=false takes pixels, matching getDimension. A size of 0
            // falls back to textSize, and 42.0f px becomes 42.
            val firstTextSizeSpan = AbsoluteSizeSpan((if (firstTextSize == 0f) textSize else firstTextSize).toInt(), false)
            ssb.setSpan(firstTextSizeSpan, 0, ft.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            firstFont?.let {
                // The Typeface's face from Android 9 on, before that only its bold or italic style.
                // The family string is used only when there is no Typeface.
                val style = it.style
                val firstTextStyleSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) TypefaceSpan(it) else StyleSpan(style)
                ssb.setSpan(firstTextStyleSpan, 0, ft.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            } ?: firstFontFamily?.let {
                val fontSpan = TypefaceSpan(it)
                ssb.setSpan(fontSpan, 0, ft.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        if (et.isNotEmpty()) {
            // 创建第二个 TextSpan
            val lastTextColorSpan = TextColorSpan(if (lastTextColor == 0) currentTextColor else lastTextColor)
            // The suffix range starts at ssb.length - et.length, so in "¥12元" it is [3, 4).
            ssb.setSpan(lastTextColorSpan, ssb.length - et.length, ssb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val lastTextSizeSpan = AbsoluteSizeSpan((if (lastTextSize == 0f) textSize else lastTextSize).toInt(), false)
            ssb.setSpan(lastTextSizeSpan, ssb.length - et.length, ssb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            lastFont?.let {
                val style = it.style
                val lastTextStyleSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) TypefaceSpan(it) else StyleSpan(style)
                ssb.setSpan(lastTextStyleSpan, ssb.length - et.length, ssb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            } ?: lastFontFamily?.let {
                val fontSpan = TypefaceSpan(it)
                ssb.setSpan(fontSpan, ssb.length - et.length, ssb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        val textStr = ssb.toString()
        // Removing the prefix and suffix from the combined string gives back the main text. The
        // textStyle span then covers [ft.length, ft.length + main length), which is [1, 3) in
        // "¥12元".
        var realTextStr = textStr.removePrefix(ft)
        realTextStr = realTextStr.removeSuffix(et)
        ssb.setSpan(StyleSpan(textStyle), ft.length, (ft + realTextStr).length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // TextView stores the full spanned string with prefix and suffix; only getText removes
        // them.
        super.setText(ssb, type)
    }
}
