/*
 * Resizes tab title text as a pager scrolls by posting a TabTitleScaleTask for each title. The
 * current title gets the offset f, the next one gets 1 - f, and every other title gets 1, which
 * the task turns into minScale.
 */
package app.tabscale;

import android.util.Log;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayoutBase;

public final class TabScaleTransformer implements PageScrollListener {
	public float maxScale;
	public float minScale;
	public SlidingTabLayoutBase tabLayout;

	@Override
	public final void onPageScrolled(int i, float f) {
		Log.i("TabScaleTransformer", "position:" + i);
		if (this.maxScale == this.minScale) {
			return;
		}
		for (int i2 = 0; i2 < this.tabLayout.getTabCount(); i2++) {
			if (i2 != i && i2 != i + 1) {
				TextView tabTitleView = this.tabLayout.getTabTitleView(i2);
				tabTitleView.post(new TabTitleScaleTask(this, 1.0f, tabTitleView));
			}
		}
		TextView tabTitleView2 = this.tabLayout.getTabTitleView(i);
		tabTitleView2.post(new TabTitleScaleTask(this, f, tabTitleView2));
		// The last tab has no next neighbour, so only its own title is updated.
		if (i + 1 < this.tabLayout.getTabCount()) {
			TextView tabTitleView3 = this.tabLayout.getTabTitleView(i + 1);
			tabTitleView3.post(new TabTitleScaleTask(this, 1.0f - f, tabTitleView3));
		}
	}
}
