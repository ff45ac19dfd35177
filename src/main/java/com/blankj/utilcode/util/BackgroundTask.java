/*
 * Only kind 1 does anything; any other kind makes run a no-op.
 */
package com.blankj.utilcode.util;

import android.content.res.Resources;

/**
 * Background task picked by kind. Kind 1, run once PlatformUtils.init has the Application: loads
 * the system display metrics ahead of the first screen.
 */
public final class BackgroundTask implements Runnable {
    private final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // Only the side effect is wanted; the returned metrics are discarded.
            Resources.getSystem().getDisplayMetrics();
        }
    }
}
