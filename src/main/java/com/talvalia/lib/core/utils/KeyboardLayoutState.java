package com.talvalia.lib.core.utils;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Mutable state shared with KeyboardLayoutListener: the watched root view, the LayoutParams it
 * resizes, and the last visible bottom it handled.
 */
public final class KeyboardLayoutState {

  public int lastBottom;

  public FrameLayout.LayoutParams layoutParams;

  public View rootView;

}
