/*
 * Makes a ViewPager appear to page vertically with a fade, using only each page's position offset.
 */
package com.talvalia.lib.ui.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        float alpha = 0.0f;
        if ((0.0f <= position) && (position <= 1.0f)) {
            alpha = 1.0f - position;
        } else if((-1.0f < position) && (position < 0.0f)) {
            alpha = position + 1.0f;
        }

        page.setAlpha(alpha);
        // Width times -position cancels the pager's sideways slide; at position 0.5 the page shows
        // at alpha 0.5, half a height down.
        page.setTranslationX(page.getWidth() * -position);

        float yPos = position * page.getHeight();
        page.setTranslationY(yPos);
    }
}
