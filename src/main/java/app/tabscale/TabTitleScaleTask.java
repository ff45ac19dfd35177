/*
 * Sets one tab title's text size in pixels from a factor, reading the transformer's scales when it
 * runs rather than when it was posted.
 */
package app.tabscale;

import android.util.TypedValue;
import android.widget.TextView;

public final class TabTitleScaleTask implements Runnable {
	public final float scale;
	public final TextView titleView;
	public final TabScaleTransformer transformer;
	public TabTitleScaleTask(TabScaleTransformer tabScaleTransformer, float f, TextView textView) {
		this.transformer = tabScaleTransformer;
		this.scale = f;
		this.titleView = textView;
	}

	@Override
	public final void run() {
		TabScaleTransformer tabScaleTransformer = this.transformer;
		float maxScale = tabScaleTransformer.maxScale - tabScaleTransformer.minScale;
		float f = this.scale;
		float abs = tabScaleTransformer.maxScale - Math.abs(maxScale * f);
		TextView textView = this.titleView;
		// size = maxScale - |(maxScale - minScale) * scale|. With max 20, min 14 and scale 0.25
		// this gives 18.5, which the int cast truncates to 18.
		float size = (int) abs;
		// Only relayout when the size actually changes
		if (textView.getTextSize() != size) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			textView.requestLayout();
		}
	}
}
