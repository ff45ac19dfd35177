package app.security;

import com.blankj.utilcode.util.AppUtils;

/**
 * Runnable chosen by index. Every index makes the same AppUtils.exitApp() call, so the index
 * has no effect.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;

    public IndexedRunnable(int i) {
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                AppUtils.exitApp();
                return;
            case 1:
                AppUtils.exitApp();
                return;
            default:
                AppUtils.exitApp();
                return;
        }
    }
}
