/*
 * A text span that draws an emoji image of size pixels in place of its text. getSize sets the
 * line's font metrics so the square fits, and draw translates the canvas to the image's top-left
 * corner before drawing the lazily built drawable.
 */
package spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import app.emoji.view.Emoji
import app.emoji.view.EmojiManager
import com.vanniktech.emoji.EmojiAndroidProvider

/**
 * Draws [emoji] as the installed provider's image, [size] pixels square, in place of its text.
 */
class EmojiSpan(private val context: Context, private val emoji: Emoji, private val size: Float) : DynamicDrawableSpan() {

    /**
     * Built on first use with bounds fixed at size by size, so draw only needs to translate.
     */
    private val emojiDrawable: Drawable by lazy {
        (EmojiManager.emojiProvider as EmojiAndroidProvider).getDrawable(emoji, context).apply {
            setBounds(0, 0, size.toInt(), size.toInt())
        }
    }

    override fun getDrawable(): Drawable = emojiDrawable

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val metrics = paint.fontMetrics
            val ascent = metrics.ascent
            val descent = metrics.descent
            // For example ascent -30, descent 10 and size 40 give targetCentreShiftUp 10,
            // fm.ascent -30 and fm.descent 30.
            val targetCentreShiftUp = (ascent + descent) / 2 + size / 2
            fm.ascent = (-targetCentreShiftUp - size / 2).toInt()
            fm.top = fm.ascent
            fm.descent = (targetCentreShiftUp - size / 2 + size).toInt()
            fm.bottom = fm.descent
        }
        // The returned width is the span's advance, so the emoji takes size pixels across.
        return size.toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val metrics = paint.fontMetrics
        val lineHeight = metrics.descent - metrics.ascent
        // The image's top is placed so it is centred on the ascent-to-descent height. With y 50,
        // ascent -30, descent 10 and size 40, lineHeight is 40 and shift is 20.
        val shift = y + metrics.ascent + (lineHeight - size) / 2
        // save and restore keep the translate from affecting later drawing on the same canvas.
        canvas.save()
        canvas.translate(x, shift)
        drawable.draw(canvas)
        canvas.restore()
    }
}
