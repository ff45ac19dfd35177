/*
 * Copies each animated Float value from a ValueAnimator onto a capture button field and
 * invalidates the button so it redraws with that value. Mode 0 writes o and every other mode
 * writes p, because case 1 and the default branch do the same thing.
 */
package app.camera;

import android.animation.ValueAnimator;

import com.luck.lib.camerax.widget.CaptureButton;

public final class CaptureButtonUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final CaptureButton captureButton;
	public final int mode;

	public CaptureButtonUpdateListener(CaptureButton captureButton, int i) {
		this.mode = i;
		this.captureButton = captureButton;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		switch (this.mode) {
			case 0:
				this.captureButton.o = (Float) valueAnimator.getAnimatedValue();
				this.captureButton.invalidate();
				return;
			case 1:
				this.captureButton.p = (Float) valueAnimator.getAnimatedValue();
				this.captureButton.invalidate();
				return;
			default:
				this.captureButton.p = (Float) valueAnimator.getAnimatedValue();
				this.captureButton.invalidate();
				return;
		}
	}
}
