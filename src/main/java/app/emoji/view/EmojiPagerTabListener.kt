/*
 * Click listener that switches the emoji ViewPager to the fixed page index it was built with.
 */
package app.emoji.view

import android.view.View
import androidx.viewpager.widget.ViewPager

internal class EmojiPagerTabListener(
    private val emojisPager: ViewPager, private val pageIndex: Int
  ) : View.OnClickListener {
    override fun onClick(view: View) = emojisPager.setCurrentItem(pageIndex)
  }
