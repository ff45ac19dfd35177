/*
 * ViewPager2 page change callback whose overrides only delegate to the base class, so it reacts to
 * nothing; edit these hooks to observe page selection and scrolling.
 */
package com.talvalia.lib.core.help

import androidx.viewpager2.widget.ViewPager2

class SimplePageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }
}
