package com.talvalia.lib.ui.widget

/**
 * Listener that EventFrameLayout.setOnDownListener takes; the layout does not keep it.
 */
interface OnFrameDownListener
