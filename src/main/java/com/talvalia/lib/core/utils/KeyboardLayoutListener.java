/*
 * Resizes a root view as the soft keyboard shows and hides. On each global layout pass it measures
 * the window's visible frame, writes a new height into the LayoutParams held by a shared
 * KeyboardLayoutState, and requests layout. The state's rootView and layoutParams must be set
 * before the listener is registered.
 */
package com.talvalia.lib.core.utils;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final KeyboardLayoutState state;

  public KeyboardLayoutListener(KeyboardLayoutState state) {
    this.state = state;
  }

  // 可见区域变化时按软键盘高度调整布局
  @Override
  public final void onGlobalLayout() {
    var state = this.state;
    var r = new Rect();
    var rootView = state.rootView;
    rootView.getWindowVisibleDisplayFrame(r);
    // Acting only when the visible bottom changes keeps the requestLayout below from setting off
    // an endless chain of layout passes.
    if (r.bottom != state.lastBottom) {
      int heightDiff = (rootView.getRootView().getHeight()) - (r.bottom);
      int fullHeight = rootView.getRootView().getHeight();
      var layoutParams = state.layoutParams;
      // A gap over a quarter of the screen counts as a keyboard: with a full height of 2000 and a
      // visible bottom of 1200, the gap is 800 > 500, so the height becomes 1200. A gap equal to
      // the navigation bar reserves just that bar.
      if (heightDiff > (fullHeight / 4)) {
        layoutParams.height = fullHeight - heightDiff;
      } else if (heightDiff == com.bumptech.glide.AppContext.navigationBarHeight()) {
        layoutParams.height = fullHeight - com.bumptech.glide.AppContext.navigationBarHeight();
      } else {
        layoutParams.height = fullHeight;
      }
      rootView.requestLayout();
      state.lastBottom = r.bottom;
    }
  }
}
