// Stand-in for NineGridView: up to nine cells from its adapter in a three-column grid, the last cell becoming the adapter's "more" view when there are more items, or one single view for one item.
package me.simple.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.gallery.BaseGalleryAdapter;

public class NineGridView extends ViewGroup {
    private static final int SPAN = 3, MAX = 9;
    private final int gap;
    private BaseGalleryAdapter adapter;
    private boolean single;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public BaseGalleryAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseGalleryAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        single = false;
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 1) {
            View view = adapter.createSingleView(this);
            if (view != null) {
                single = true;
                addView(view);
                adapter.bindSingleView(view, 0);
                return;
            }
        }
        for (int i = 0; i < Math.min(count, MAX); i++) {
            View extra = i == MAX - 1 && count > MAX ? adapter.createExtraView(this) : null;
            if (extra != null) {
                addView(extra);
                adapter.bindExtraView(extra, i);
            } else {
                View item = adapter.createItemView(this);
                addView(item);
                adapter.bindItemView(item, i);
            }
        }
    }

    private int cell(int width) {
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (SPAN - 1)) / SPAN);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int count = getChildCount();
        int height;
        if (single) {
            measureChild(getChildAt(0), widthSpec, heightSpec);
            height = getChildAt(0).getMeasuredHeight();
        } else {
            int cell = cell(width);
            int exact = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) getChildAt(i).measure(exact, exact);
            int rows = (count + SPAN - 1) / SPAN;
            height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cell(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (single ? 0 : i % SPAN * (cell + gap));
            int top = getPaddingTop() + (single ? 0 : i / SPAN * (cell + gap));
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
