package com.talvalia.lib.ui.widget

/**
 * Listener that MainEventLayout.setOnActivityFinish takes; the layout does not keep it.
 */
interface OnActivityFinishListener
