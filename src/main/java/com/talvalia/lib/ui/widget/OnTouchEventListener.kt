package com.talvalia.lib.ui.widget

/**
 * Listener that MainEventLayout.setOnTouchEvent takes; the layout does not keep it.
 */
interface OnTouchEventListener
