/*
 * Counts down for a capture button: each tick updates u and r, redraws the button and passes the
 * remaining time to its listener, and the finish calls c on the button.
 */
package app.camera;

import android.os.CountDownTimer;

import com.luck.lib.camerax.widget.CaptureButton;

import com.luck.lib.camerax.listener.CaptureListener;

public final class RecordCountDownTimer extends CountDownTimer {
	public final CaptureButton captureButton;

	public RecordCountDownTimer(CaptureButton captureButton, long j, long j2) {
		super(j, j2);
		this.captureButton = captureButton;
	}

	@Override
	public final void onFinish() {
		this.captureButton.c();
	}

	@Override
	public final void onTick(long j) {
		CaptureButton captureButton = this.captureButton;
		int i = captureButton.s;
		captureButton.u = (int) (i - j);
		// With s = 10000 and j = 2500 left, u becomes 7500 and r becomes 360 - 0.25 * 360 = 270,
		// so r climbs from 0 toward 360 as time runs out.
		captureButton.r = 360.0f - ((((float) j) / i) * 360.0f);
		captureButton.invalidate();
		CaptureListener captureListener = captureButton.x;
		if (captureListener != null) {
			captureListener.onRecordTick(j);
		}
	}
}
