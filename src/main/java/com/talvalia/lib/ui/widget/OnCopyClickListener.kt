package com.talvalia.lib.ui.widget

/**
 * Listener that JLinearLayout.setOnCopyClickListener takes; the layout does not call it yet.
 */
interface OnCopyClickListener
