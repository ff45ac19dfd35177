package com.talvalia.lib.ui.widget

/**
 * Listener that JFrameLayout.setOnItemSelectedListener takes; the layout does not call it yet.
 */
interface OnItemSelectedListener
