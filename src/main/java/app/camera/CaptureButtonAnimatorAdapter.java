/*
 * Reacts to a capture button's animations according to the mode set at construction. In mode 0,
 * when an animation starts, it calls onTakePicture on the button's listener and sets a to 5. In
 * any other mode, when an animation ends, it is debounced by the static lastCaptureTime, which
 * every instance shares. If a is 3 it calls onRecordStart, sets a to 4 and starts y; otherwise it
 * sets a to 1.
 */
package app.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.SystemClock;

import com.luck.lib.camerax.widget.CaptureButton;

import com.luck.lib.camerax.listener.CaptureListener;

public final class CaptureButtonAnimatorAdapter extends AnimatorListenerAdapter {
	public final CaptureButton captureButton;
	public final int mode;

	public CaptureButtonAnimatorAdapter(CaptureButton captureButton, int i) {
		this.mode = i;
		this.captureButton = captureButton;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		switch (this.mode) {
			case 0:
				super.onAnimationEnd(animator);
				return;
			default:
				super.onAnimationEnd(animator);
				long elapsedRealtime = SystemClock.elapsedRealtime();
				// Ignore repeated triggers within 800 ms
				if (elapsedRealtime - com.bumptech.glide.AppContext.lastCaptureTime >= 800) {
					com.bumptech.glide.AppContext.lastCaptureTime = elapsedRealtime;
					CaptureButton captureButton = this.captureButton;
					if (captureButton.a == 3) {
						CaptureListener captureListener = captureButton.x;
						if (captureListener != null) {
							captureListener.onRecordStart();
						}
						captureButton.a = 4;
						captureButton.y.start();
						return;
					}
					captureButton.a = 1;
					return;
				}
				return;
		}
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		switch (this.mode) {
			case 0:
				super.onAnimationStart(animator);
				CaptureButton captureButton = this.captureButton;
				CaptureListener captureListener = captureButton.x;
				if (captureListener != null) {
					captureListener.onTakePicture();
				}
				captureButton.a = 5;
				return;
			default:
				super.onAnimationStart(animator);
				return;
		}
	}
}
