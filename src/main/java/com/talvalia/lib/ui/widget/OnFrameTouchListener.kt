package com.talvalia.lib.ui.widget

/**
 * Listener that EventFrameLayout.setOnTouchEvent takes; the layout does not keep it.
 */
interface OnFrameTouchListener
