package app.security;

import com.blankj.utilcode.util.w_2;

/**
 * Runnable chosen by index. Every index makes the same w_2.f() call, so the index has no effect.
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
                w_2.f();
                return;
            case 1:
                w_2.f();
                return;
            default:
                w_2.f();
                return;
        }
    }
}
