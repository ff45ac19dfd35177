// Stand-in for the FlycoTabLayout fork's SlidingTabLayout2: the tab row bound to a ViewPager2, in step with its pages.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps a single page callback, moving it off any earlier pager, so swipes slide the indicator and
 * page changes restyle the titles; tapping a tab turns the pager to that page.
 */
public class SlidingTabLayout2 extends SlidingTabLayoutBase {
    private ViewPager2 pager;
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            onScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            onSelected(position);
        }
    };

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager2 viewPager, String[] titles) {
        setViewPager(viewPager, Arrays.asList(titles));
    }

    public void setViewPager(ViewPager2 viewPager, List<String> titles) {
        if (pager != null) pager.unregisterOnPageChangeCallback(callback);
        pager = viewPager;
        viewPager.registerOnPageChangeCallback(callback);
        setTitles(titles, viewPager.getCurrentItem());
    }

    @Override
    protected void onTabClick(int index) {
        pager.setCurrentItem(index);
    }
}
