package com.talvalia.serve

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.lib.camerax.CustomCameraView
import com.luck.lib.camerax.PictureCameraActivity
import com.luck.lib.camerax.widget.CaptureLayout
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.talvalia.lib.ui.common.RecordingActivity
import com.talvalia.serve.ui.complaint.AddComplaint2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.nio.file.Files

/** J31: media for the complaint form (picked, taken with the camera, recorded), up to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    /** J31 record: 音频's picker records through RecordingActivity; the MP3 is the complaint's audio. */
    @Test
    fun recordAudioJ31() {
        val form = complaintForm()
        val picker = AppLaunch.tap(form.findViewById(R.id.llAudio))
        val recorder = AppLaunch.tap(AppLaunch.find(picker.window.decorView, picker.getString(com.luck.picture.lib.R.string.ps_tape), true))
        assertTrue("reached ${recorder.javaClass}", recorder is RecordingActivity)
        assertTrue(AppLaunch.texts(recorder.window.decorView).contains("按住录音"))
        hold(recorder.findViewById<CaptureLayout>(R.id.capture_layout).getChildAt(0), 3)
        assertEquals("00:02", recorder.findViewById<android.widget.TextView>(R.id.time).text.toString())
        submit(pickTaken(AppLaunch.tap(AppLaunch.find(recorder.window.decorView, "\u2713"))), "路灯不亮")
        val audio = AppLaunch.server.complaints().single().audioUrl
        assertTrue(audio, audio.endsWith(".mp3"))
        assertTrue(Files.size(AppLaunch.server.uploadDir().resolve(audio.removePrefix("upload/"))) > 0)
    }

    /** J31 camera: the picker's camera cell opens the camera; the photo taken is the complaint's picture. */
    @Test
    fun cameraJ31() {
        val form = complaintForm()
        val photos = form.findViewById<RecyclerView>(R.id.photoRecyclerView)
        val picker = AppLaunch.tap(photos.getChildAt(photos.childCount - 1))
        AppLaunch.tap(AppLaunch.find(picker.window.decorView, picker.getString(com.luck.picture.lib.R.string.ps_take_picture), true))
        val choice = ShadowDialog.getLatestDialog().window!!.decorView
        val camera = AppLaunch.tap(AppLaunch.find(choice, picker.getString(com.luck.picture.lib.R.string.ps_photograph), true))
        assertTrue("reached ${camera.javaClass}", camera is PictureCameraActivity)
        // The flash cycles OFF, AUTO, ON.
        AppLaunch.tap(AppLaunch.find(camera.window.decorView, "OFF"))
        AppLaunch.tap(AppLaunch.find(camera.window.decorView, "AUTO"))
        val view = camera.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as CustomCameraView
        assertEquals(34, view.a)
        hold((view.getChildAt(view.childCount - 1) as CaptureLayout).getChildAt(0), 0)
        val back = pickTaken(AppLaunch.tap(AppLaunch.find(camera.window.decorView, "\u2713")))
        assertEquals(2, photos.adapter!!.itemCount)
        submit(back, "井盖破损")
        val picture = AppLaunch.server.complaints().single().pictureUrl.single()
        assertTrue(picture, picture.endsWith(".jpg"))
    }

    /** Logged in, the complaint tab's add button, the first type: the complaint form. */
    private fun complaintForm(): Activity {
        AppLaunch.initializers()
        AppLaunch.logIn()
        // The device has shared storage (the recording screen asks for all-files access to it).
        ShadowEnvironment.addExternalDir("sdcard")
        val main = AppLaunch.launch()
        AppLaunch.tap(main.findViewById<ViewGroup>(R.id.navigationGroup).getChildAt(1))
        AppLaunch.tap(main.findViewById(R.id.btnAdd))
        val form = AppLaunch.tap(AppLaunch.find(main.window.decorView, "城市管理", true))
        assertTrue("reached ${form.javaClass}", form is AddComplaint2Activity)
        return form
    }

    /** Presses the capture button and lets go after the given seconds (0: a tap). */
    private fun hold(button: android.view.View, seconds: Int) {
        fun touch(action: Int) = button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))
        touch(MotionEvent.ACTION_DOWN)
        repeat(seconds * 2 / 3) { AppLaunch.idle() }
        touch(MotionEvent.ACTION_UP)
        AppLaunch.idle()
    }

    /** Back in the picker, the capture is selected once its background work ends; completing hands it to the form. */
    private fun pickTaken(picker: Activity): Activity {
        assertTrue("reached ${picker.javaClass}", picker is PictureSelectorSupporterActivity)
        val done = picker.getString(com.luck.picture.lib.R.string.ps_completed)
        repeat(30) { if (AppLaunch.texts(picker.window.decorView).contains(done)) return AppLaunch.tap(AppLaunch.find(picker.window.decorView, done, true)); Thread.sleep(100); AppLaunch.idle() }
        error("nothing picked: ${AppLaunch.texts(picker.window.decorView)}")
    }

    private fun submit(form: Activity, title: String) {
        assertTrue("reached ${form.javaClass}", form is AddComplaint2Activity)
        form.findViewById<EditText>(R.id.etTitle).setText(title)
        form.findViewById<EditText>(R.id.etDescribe).setText("小区东门")
        form.findViewById<EditText>(R.id.etPhone).setText("13800000000")
        AppLaunch.tap(form.findViewById(R.id.tvOK))
    }
}
