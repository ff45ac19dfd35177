package android.support.v4.media;

import android.widget.Scroller;

import com.talvalia.lib.ui.widget.SideslipView;

/**
 * Settles a SideslipView: each frame scrolls the row to where its Scroller (b) has got to, until
 * the scroll ends; then the row takes drags again.
 */
public final class i_2 implements Runnable {
    private final SideslipView view;
    public final Object b;

    public i_2(SideslipView view) {
        this.view = view;
        this.b = new Scroller(view.getContext());
    }

    /** Whether the settle has finished. */
    public boolean b() {
        return ((Scroller) b).isFinished();
    }

    /** Stops the settle where it is. */
    public void a() {
        ((Scroller) b).abortAnimation();
        view.removeCallbacks(this);
    }

    @Override
    public void run() {
        Scroller scroller = (Scroller) b;
        if (scroller.computeScrollOffset()) {
            view.scrollTo(scroller.getCurrX(), 0);
            view.postOnAnimation(this);
        } else {
            view.locked = false;
        }
    }
}
