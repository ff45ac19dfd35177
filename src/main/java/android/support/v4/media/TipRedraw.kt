/*
 * Assigning the TextView its own text makes the view treat it as a change, so its text watchers
 * run again on the current text.
 */
package android.support.v4.media

import android.app.Activity
import android.view.View
import android.widget.TextView

/**
 * One-shot pre-draw work on the recording screen's tip (kind 4): its text is set again before the
 * first draw, so the watcher added after the bar wrote it (SwitchingTextWatcher kind 0) shows the
 * recording label.
 */
class TipRedraw(view: View, private val tip: TextView, activity: Activity, kind: Int) : Runnable {
    override fun run() {
        tip.text = tip.text
    }
}
