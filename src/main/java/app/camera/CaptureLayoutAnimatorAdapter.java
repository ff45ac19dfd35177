/*
 * Handles the end of a capture layout animation by mode. Mode 0 makes h and g clickable again, and
 * any other mode sets o's text from the static CaptureLayout.a and restores o's opacity.
 */
package app.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.lib.camerax.widget.CaptureLayout;

public final class CaptureLayoutAnimatorAdapter extends AnimatorListenerAdapter {
	public final CaptureLayout captureLayout;
	public final int mode;

	public CaptureLayoutAnimatorAdapter(CaptureLayout captureLayout, int i) {
		this.mode = i;
		this.captureLayout = captureLayout;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		switch (this.mode) {
			case 0:
				super.onAnimationEnd(animator);
				CaptureLayout captureLayout = this.captureLayout;
				captureLayout.h.setClickable(true);
				captureLayout.g.setClickable(true);
				return;
			default:
				super.onAnimationEnd(animator);
				CaptureLayout captureLayout2 = this.captureLayout;
				captureLayout2.o.setText(CaptureLayout.a(captureLayout2));
				// Alpha 1.0 is fully opaque, which undoes any fade the animation left on o.
				this.captureLayout.o.setAlpha(1.0f);
				return;
		}
	}
}
