package com.talvalia.lib.ui.common

import android.app.Activity
import android.app.ActivityOptions
import android.os.Bundle
import android.support.v4.media.TipRedraw
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import com.gyf.immersionbar.ImmersionBar
import com.talvalia.lib.ui.R
import com.luck.lib.camerax.widget.CaptureLayout
import app.license.LicenseChecker
import app.permission.PermissionRequest
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders
import com.talvalia.lib.ui.widget.VoiceAnimView
import com.zlw.main.recorderlib.RecordManager
import m7.RecordingSession
import app.ui.RecordingActivityListener
import app.ui.RecordingHolder
import app.ui.SwitchingTextWatcher
import app.ui.ViewLookupLambda
import java.io.File

/**
 * Capture screen: it makes the window translucent, wires the CaptureLayout listeners and asks for
 * storage access, all in onCreate.
 */
open class RecordingActivity : AppCompatActivity() {

    val captureLayout by lazy { findViewById<CaptureLayout>(R.id.capture_layout) }
    private val pictureConfig: SelectorConfig? by lazy {
        SelectorProviders.getInstance().selectorConfig
    }
    val timeText by lazy { ViewLookupLambda(this, 1)() as TextView }
    val voiceAnim by lazy { ViewLookupLambda(this, 2)() as VoiceAnimView }

    /** The MP3 recorder (RecordManager, set to MP3 by App). */
    fun getRecorder(): RecordManager = RecordManager.getInstance()

    var recordFile: File? = null
    /**
     * Enter animation 0 means none; the exit animation comes from the selector style and is
     * skipped when there is no selector config.
     */
    final override fun finish() {
        super.finish()
        pictureConfig?.let {
            overridePendingTransition(0, it.selectorStyle.getWindowAnimationStyle().activityExitAnimation)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar icons, applied before the content view is set.
        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(true)
            init()
        }
        // Turn the window translucent through the hidden Activity methods; failures are ignored
        try {
            val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions")
            getActivityOptions.isAccessible = true
            val options = getActivityOptions.invoke(this)
            var listenerClass: Class<*>? = null
            // The nested listener type is matched by name. If nothing matches, listenerClass stays
            // null, the method lookup below fails and the catch swallows it.
            for (clazz in Activity::class.java.declaredClasses) {
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    listenerClass = clazz
                }
            }
            val convertToTranslucent = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent",
                listenerClass,
                ActivityOptions::class.java
            )
            convertToTranslucent.isAccessible = true
            // No listener is passed; the options fetched above are handed back unchanged.
            convertToTranslucent.invoke(this, null, options)
        } catch (e: Throwable) {
        }
        setContentView(R.layout.activity_recording)
        // The singleton is only obtained here; the instance is not kept.
        LicenseChecker.getInstance()
        val listener = RecordingActivityListener(this)
        // Each listener set here and below is a separate instance bound to this activity.
        RecordingSession.getInstance().listener = listener
        captureLayout.setCaptureListener(RecordingHolder(this, 0))
        captureLayout.setTypeListener(RecordingHolder(this, 0))
        captureLayout.setLeftClickListener(RecordingActivityListener(this))


        captureLayout.setButtonFeatures(2)
        captureLayout.setButtonCaptureEnabled(true)
        (captureLayout.children.lastOrNull { it is TextView } as? TextView)?.let { textView ->
            textView.addTextChangedListener(
                SwitchingTextWatcher(
                    0,
                    this,
                    textView
                )
            )
            // The watcher and this one-shot pre-draw hook go only on the last TextView child of
            // the layout; with no TextView child neither is added.
            OneShotPreDrawListener.add(textView, TipRedraw(textView, textView, this, 4))
        }
        val permissionRequest = PermissionRequest(this)
        // Requested last, once the layout and its listeners are in place; the result goes to a
        // fresh listener.
        permissionRequest.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE")
        permissionRequest.request(RecordingActivityListener(this))

    }


}
