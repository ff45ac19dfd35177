/*
 * Hides a focus image view with View.GONE when it runs, but only if the view's f is true at that
 * moment. Both branches do the same thing, so the mode value does not change the result.
 */
package app.camera;

import android.view.View;

import com.luck.lib.camerax.widget.FocusImageView;

public final class FocusHideRunnable implements Runnable {
	public final FocusImageView focusView;
	public final int mode;

	public FocusHideRunnable(FocusImageView focusImageView, int i) {
		this.mode = i;
		this.focusView = focusImageView;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				FocusImageView focusImageView = this.focusView;
				if (focusImageView.f) {
					focusImageView.setVisibility(View.GONE);
					return;
				}
				return;
			default:
				FocusImageView focusImageView2 = this.focusView;
				if (focusImageView2.f) {
					focusImageView2.setVisibility(View.GONE);
					return;
				}
				return;
		}
	}
}
