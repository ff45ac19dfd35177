// Stand-in for the CameraX capture library's ClickListener: the side buttons of the capture bar.
package com.luck.lib.camerax.listener;

public interface ClickListener {
    void onClick();
}
