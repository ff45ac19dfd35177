/*
 * A navigation rail item that supplies rail-specific margin and layout resources to
 * NavigationBarItemView and lets an unspecified height grow to the spec size.
 */
package app.navrail;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    public NavigationRailItemView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The height is raised only in UNSPECIFIED mode. For example, a measured height of 40 with
        // a spec size of 56 becomes 56, while a larger measured height is kept. Width and its
        // state stay as measured.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
            int height = Math.max(getMeasuredHeight(), maxHeight);
            this.setMeasuredDimension(this.getMeasuredWidthAndState(), height);
        }
    }
}
