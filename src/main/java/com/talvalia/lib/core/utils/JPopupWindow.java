package com.talvalia.lib.core.utils;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A PopupWindow that also implements LifecycleOwner. Showing at a location and dismissing go
 * straight to PopupWindow, and getLifecycle returns null rather than a Lifecycle object.
 */
public class JPopupWindow extends PopupWindow implements LifecycleOwner {
    @Override public final void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        Lifecycle.State state = Lifecycle.State.DESTROYED;
    }
    @Override public final void dismiss() {
        super.dismiss();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
    }

    @Override public final Lifecycle getLifecycle() {
        return null;
    }

}
