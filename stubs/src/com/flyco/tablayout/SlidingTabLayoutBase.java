// Stand-in for the FlycoTabLayout fork's SlidingTabLayoutBase: a scrolling row of tab titles (R.id.tv_tab_title) with a rounded indicator behind the current one.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * One TextView per title sits in a LinearLayout. onScrolled stores the page and the swipe
 * fraction, slides the fully rounded indicator toward the next tab and centres the row on it.
 * onLayout replays that step once the tabs have real bounds. Colours and sizes are fixed here,
 * whereas the library reads its tl_ attributes.
 */
public abstract class SlidingTabLayoutBase extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final GradientDrawable mIndicatorDrawable = new GradientDrawable();
    /**
     * These are never assigned, so both getters return 0; the library sets them from
     * tl_indicator_margin_left and tl_indicator_margin_right.
     */
    private float indicatorMarginLeft, indicatorMarginRight;
    private int current;
    private float offset;

    protected SlidingTabLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorDrawable.setColor(0xFF207DFD);
    }

    public int getTabCount() {
        return tabs.getChildCount();
    }

    public TextView getTabTitleView(int index) {
        return tabs.getChildAt(index).findViewById(R.id.tv_tab_title);
    }

    public float getIndicatorMarginLeft() {
        return indicatorMarginLeft;
    }

    public float getIndicatorMarginRight() {
        return indicatorMarginRight;
    }

    protected abstract void onTabClick(int index);

    protected void setTitles(List<String> titles, int selected) {
        tabs.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.size(); i++) {
            TextView title = new TextView(getContext());
            title.setId(R.id.tv_tab_title);
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setPadding(pad, 0, pad, 0);
            int index = i;
            title.setOnClickListener(v -> onTabClick(index));
            tabs.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        onScrolled(selected, 0f);
        onSelected(selected);
    }

    protected void onSelected(int position) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTabTitleView(i);
            title.setTextColor(i == position ? 0xFFFFFFFF : 0xFF666666);
            title.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    protected void onScrolled(int position, float positionOffset) {
        current = position;
        offset = positionOffset;
        placeIndicator();
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            View next = tabs.getChildAt(position + 1);
            float left = tab.getLeft() + (next == null ? 0 : (next.getLeft() - tab.getLeft()) * positionOffset);
            scrollTo((int) (left - (getWidth() - tab.getWidth()) / 2f), 0);
        }
        invalidate();
    }

    private void placeIndicator() {
        View tab = tabs.getChildAt(current);
        if (tab == null) {
            mIndicatorDrawable.setBounds(0, 0, 0, 0);
            return;
        }
        View next = tabs.getChildAt(current + 1);
        float left = tab.getLeft(), right = tab.getRight();
        if (next != null) {
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        View title = tab.findViewById(R.id.tv_tab_title);
        mIndicatorDrawable.setCornerRadius(title.getHeight() / 2f);
        mIndicatorDrawable.setBounds((int) (left + indicatorMarginLeft), 0, (int) (right - indicatorMarginRight), title.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        onScrolled(current, offset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mIndicatorDrawable.draw(canvas);
    }
}
