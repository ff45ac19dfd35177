// Stand-in for the CameraX capture library's TypeListener: the cancel and confirm buttons shown after a capture.
package com.luck.lib.camerax.listener;

public interface TypeListener {
    void cancel();

    void confirm();
}
