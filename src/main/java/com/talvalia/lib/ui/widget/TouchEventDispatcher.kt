/*
 * A single hook that takes each MotionEvent and answers with a Boolean.
 */
package com.talvalia.lib.ui.widget

import android.view.MotionEvent

/**
 * Receives the touch events a MainEventLayout passes on before its children get them.
 */
interface TouchEventDispatcher {
    fun dispatchTouchEvent(ev: MotionEvent): Boolean
}
