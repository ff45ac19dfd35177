// Stand-in for the CameraX capture library's CaptureListener: what the capture button reports.
package com.luck.lib.camerax.listener;

public interface CaptureListener {
    void onTakePicture();

    void onRecordStart();

    void onRecordEnd(long time);

    default void onRecordShort(long time) {
    }

    default void onRecordTick(long millisLeft) {
    }
}
