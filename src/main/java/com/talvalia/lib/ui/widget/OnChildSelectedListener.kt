package com.talvalia.lib.ui.widget

/**
 * Listener that JLinearLayout.setOnChildSelectedListener takes; the layout does not call it yet.
 */
interface OnChildSelectedListener
