// Stand-in for the CameraX capture library's TypeListener: what the capture bar's cancel and confirm buttons serve; the buttons' work is the app's app.camera.CaptureClickListener, which reads the listener.
package com.luck.lib.camerax.listener;

public interface TypeListener {
}
