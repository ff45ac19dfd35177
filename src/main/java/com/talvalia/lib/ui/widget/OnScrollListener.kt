package com.talvalia.lib.ui.widget

/**
 * Listener that JScrollView.setOnScrollListener takes; the view does not call it yet.
 */
interface OnScrollListener
