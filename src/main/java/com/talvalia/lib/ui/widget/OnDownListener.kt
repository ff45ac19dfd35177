package com.talvalia.lib.ui.widget

/**
 * Listener that MainEventLayout.setOnDownListener takes; the layout does not keep it.
 */
interface OnDownListener
