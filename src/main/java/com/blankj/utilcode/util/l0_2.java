package com.blankj.utilcode.util;

import android.content.res.Resources;

/**
 * Background task picked by kind. Kind 1, run once PlatformUtils.init has the Application: loads
 * the system display metrics ahead of the first screen.
 */
public final class l0_2 implements Runnable {
    private final int kind;

    public l0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Resources.getSystem().getDisplayMetrics();
        }
    }
}
