// Stand-in for XPopup's BasePopupView: a dimmed overlay added to the activity's window, holding the popup content in container s.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo a = new PopupInfo();
    protected final FrameLayout s;
    private boolean created;

    protected BasePopupView(Context context, int gravity) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (a.dismissOnTouchOutside) b();
        });
        s = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int max = getMaxHeight();
                if (max > 0) heightSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(max, MeasureSpec.getSize(heightSpec)), MeasureSpec.AT_MOST);
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        s.setClickable(true);
        addView(s, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                gravity | Gravity.CENTER_HORIZONTAL));
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int topOffset() {
        return 0;
    }

    protected void p() {
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), s, true);
    }

    protected void k() {
    }

    public PopupInfo getConfig() {
        return a;
    }

    public FrameLayout getContainer() {
        return s;
    }

    public void setConfig(PopupInfo info) {
        a = info;
    }

    /**
     * Shows with no animation whatever a.animator holds, unlike XPopup, which plays a show
     * animation.
     */
    public BasePopupView o() {
        if (getParent() != null) return this;
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) throw new IllegalStateException("a popup needs an Activity context");
        if (!created) {
            if (s.getChildCount() == 0) p();
            k();
            created = true;
        }
        if (!a.hasShadowBg) setBackgroundColor(0);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.topMargin = topOffset();
        ((ViewGroup) ((Activity) c).getWindow().getDecorView()).addView(this, lp);
        requestFocus();
        return this;
    }

    public BasePopupView show() {
        return o();
    }

    /**
     * Removes the popup at once, with no dismiss animation and no callback, unlike XPopup, which
     * animates it out first.
     */
    public void b() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public void dismiss() {
        b();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && a.dismissOnBackPressed) {
            if (event.getAction() == KeyEvent.ACTION_UP) b();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
