package com.talvalia.lib.ui.widget

/**
 * Listener that EventLnearLayout.setOnDownListener takes; the layout does not keep it.
 */
interface OnLinearDownListener
