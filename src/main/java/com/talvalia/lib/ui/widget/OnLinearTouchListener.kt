package com.talvalia.lib.ui.widget

/**
 * Listener that EventLnearLayout.setOnTouchEvent takes; the layout does not keep it.
 */
interface OnLinearTouchListener
