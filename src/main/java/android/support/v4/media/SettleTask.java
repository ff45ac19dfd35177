/*
 * A settle starts elsewhere on scroller and posts this task. Each run moves the view horizontally
 * to the scroller's current x and posts itself for the next frame. view.locked is cleared only
 * when a run finds the scroll finished.
 */
package android.support.v4.media;

import android.widget.Scroller;

import com.talvalia.lib.ui.widget.SideslipView;

/**
 * Settles a SideslipView: each frame scrolls the row to where its Scroller has got to, until
 * the scroll ends; then the row takes drags again.
 */
public final class SettleTask implements Runnable {
    private final SideslipView view;
    public final Scroller scroller;

    public SettleTask(SideslipView view) {
        this.view = view;
        this.scroller = new Scroller(view.getContext());
    }

    /** Whether the settle has finished. */
    public boolean isFinished() {
        return scroller.isFinished();
    }

    /** Stops the settle where it is. */
    public void abort() {
        scroller.abortAnimation();
        // Removing the posted callback stops a run already queued from moving the row after the
        // abort.
        view.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (scroller.computeScrollOffset()) {
            view.scrollTo(scroller.getCurrX(), 0);
            view.postOnAnimation(this);
        } else {
            view.locked = false;
        }
    }
}
