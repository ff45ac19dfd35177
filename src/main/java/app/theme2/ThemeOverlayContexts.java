/*
 * Wraps a context in the material theme overlay named by a view's attributes and default styles.
 * It returns the context unchanged when no overlay is set or when the context already uses that
 * overlay theme. Otherwise it builds a ContextThemeWrapper on the overlay and then applies the
 * view's own theme attribute on top with force, so that the theme's values override the overlay's.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public abstract class ThemeOverlayContexts {

	public static final int[] OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};
	public static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};

	public static Context createOverlayContext(
		Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		TypedArray obtainStyledAttributes =
			context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
		int resourceId = obtainStyledAttributes.getResourceId(0, 0);
		obtainStyledAttributes.recycle();
		boolean isSameTheme = context instanceof ContextThemeWrapper
			&& ((ContextThemeWrapper) context).getThemeResId() == resourceId;
		if (resourceId == 0 || isSameTheme) {
			return context;
		}
		ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
		TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attrs, THEME_ATTRS);
		int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
		int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
		obtainStyledAttributes2.recycle();
		// android:theme takes precedence, and the other theme attribute is used only when
		// android:theme is absent.
		if (resourceId2 == 0) {
			resourceId2 = resourceId3;
		}
		if (resourceId2 != 0) {
			contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
		}
		return contextThemeWrapper;
	}
}
