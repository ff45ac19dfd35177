/*
 * An EmojiAndroidProvider built from Unicode ranges instead of image assets. Each Block expands
 * its code-point ranges into SymbolEmoji entries, keeping only defined OTHER_SYMBOL code points.
 * getDrawable returns a GlyphDrawable that paints the emoji's string as text. Since nothing is
 * loaded, release has nothing to free.
 */
package v6

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint
import com.talvalia.serve.R
import com.vanniktech.emoji.Emoji
import com.vanniktech.emoji.EmojiAndroidProvider
import com.vanniktech.emoji.EmojiCategory
import java.util.Locale

/**
 * The emoji set of the comment keyboard: the symbols of the Unicode emoji blocks, one category a
 * block, drawn with the system's emoji font.
 */
class UnicodeEmojiProvider : EmojiAndroidProvider {

    /**
     * Categories are built once per provider instance, and each Block walks every code point of
     * its ranges when it is constructed.
     */
    override val categories: Array<EmojiCategory> = arrayOf(
        Block("Smileys", "表情", R.drawable.emoji_category_smileys, 0x1F600..0x1F64F, 0x1F910..0x1F92F),
        Block("Objects", "物品", R.drawable.emoji_category_objects, 0x1F300..0x1F5FF),
        Block("Travel", "出行", R.drawable.emoji_category_travel, 0x1F680..0x1F6FF),
        Block("Symbols", "符号", R.drawable.emoji_category_symbols, 0x2600..0x26FF, 0x2700..0x27BF),
        Block("More", "更多", R.drawable.emoji_category_more, 0x1F930..0x1F9FF),
    )

    /**
     * The cast holds only for categories from this provider. Any other EmojiCategory throws
     * ClassCastException.
     */
    override fun getIcon(category: EmojiCategory): Int = (category as Block).icon

    override fun getDrawable(emoji: Emoji, context: Context): Drawable = GlyphDrawable(emoji.unicode)

    override fun release() {
    }

    private class Block(english: String, chinese: String, val icon: Int, vararg ranges: IntRange) : EmojiCategory {
        /**
         * Names are keyed by language code, "en" and "zh".
         */
        override val categoryNames: Map<String, String> = mapOf("en" to english, "zh" to chinese)

        // Only assigned symbols count; unassigned code points and letters in the blocks are left out.
        override val emojis: List<Emoji> = ranges.flatMap { it.asIterable() }
            .filter { Character.isDefined(it) && Character.getType(it) == Character.OTHER_SYMBOL.toInt() }
            .map { SymbolEmoji(it) }
    }

    private class SymbolEmoji(codePoint: Int) : Emoji {
        /**
         * Character.toChars returns a surrogate pair for code points above 0xFFFF, so 0x1F600
         * becomes two chars.
         */
        override val unicode: String = String(Character.toChars(codePoint))
        override val shortcodes: List<String> =
            listOfNotNull(Character.getName(codePoint)?.lowercase(Locale.ROOT)?.replace(' ', '_'))
        override val variants: List<Emoji> = emptyList()
        /**
         * Each emoji is its own base and has no variants.
         */
        override val base: Emoji get() = this
    }

    /** Draws the emoji's text centred in its bounds, as large as the bounds allow. */
    private class GlyphDrawable(private val text: String) : Drawable() {
        private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

        override fun draw(canvas: Canvas) {
            val bounds = bounds
            // The text size is 80% of the bounds' height, so bounds 40 pixels high give 32-pixel
            // text.
            paint.textSize = bounds.height() * 0.8f
            // Subtracting half of descent plus ascent shifts the baseline so the glyph's vertical
            // middle sits on the bounds' centre.
            val baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(text, bounds.exactCenterX(), baseline, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
