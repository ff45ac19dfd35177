package com.talvalia.serve.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import app.platform.logInfoTag

class TransparentView @JvmOverloads constructor(
    context : Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0
    ) : View(context, attrs, defStyleAttr), Runnable{

    private val handler = Handler(Looper.getMainLooper())
    init {
        // From construction until the view is detached, run() reposts itself every 5000 ms on the
        // main looper and logs each time; it starts again when the view is attached.
        handler.postDelayed(this, 5000)
    }
    override fun run() {
        logInfoTag("jlog", "run")
        handler.postDelayed(this, 5000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handler.removeCallbacks(this)
        handler.postDelayed(this, 5000)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(this)
        super.onDetachedFromWindow()
    }
}
