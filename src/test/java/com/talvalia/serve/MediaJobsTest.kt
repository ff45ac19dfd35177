/*
 * Drives the complaint form's three ways to attach media (picking from the media store, recording
 * audio, taking a camera photo) and checks that the complaint stored on AppLaunch.server carries
 * the uploaded file. complaintForm logs in and opens the form, and each test then goes through
 * PictureSelector's screens. Captures and media loading finish later, so HostMedia.pick and
 * complete poll until the picker shows its completed label before tapping it. HostMedia is a
 * ContentProvider, registered under MediaStore.AUTHORITY by install, that serves one generated
 * JPEG for the picker to query and open. submit fills the form's text fields and sends it.
 */
package com.talvalia.serve

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.nio.file.Files

/** Media for the complaint form (picked, taken with the camera, recorded), up to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    /** a picture of the device's media store, picked in the form's picker, is the complaint's picture. */
    @Test
    fun pickedPicture() {
        val form = complaintForm()
        // install only has to run before the picker queries the media store, so it can follow the
        // form's opening.
        HostMedia.install()
        val photos = form.findViewById<RecyclerView>(R.id.photoRecyclerView)
        // The photo grid's last child is the add cell; pick ticks the provider's picture and
        // completes, and submit sends the form it returns to.
        submit(HostMedia.pick(AppLaunch.tap(photos.getChildAt(photos.childCount - 1))), "垃圾未清运")
        val picture = AppLaunch.server.complaints().single().pictureUrl.single()
        // The upload's size must equal the generated JPEG's length, so the file was sent whole.
        assertEquals(HostMedia.picture.length(), Files.size(AppLaunch.server.uploadDir().resolve(picture.removePrefix("upload/"))))
    }

    /** 音频's picker records through RecordingActivity; the MP3 is the complaint's audio. */
    @Test
    fun recordAudio() {
        val form = complaintForm()
        val picker = AppLaunch.tap(form.findViewById(R.id.llAudio))
        // llAudio opens PictureSelector for audio; its record button is found by the library's own
        // string, so the label follows the device locale.
        val recorder = AppLaunch.tap(AppLaunch.find(picker.window.decorView, picker.getString(com.luck.picture.lib.R.string.ps_tape), true))
        assertTrue("reached ${recorder.javaClass}", recorder is RecordingActivity)
        assertTrue(AppLaunch.texts(recorder.window.decorView).contains("按住录音"))
        // Child 0 of the capture layout is pressed; a hold of 3 gives 3 * 2 / 3 = 2 idle passes,
        // after which the timer must read 00:02.
        hold(recorder.findViewById<CaptureLayout>(R.id.capture_layout).getChildAt(0), 3)
        assertEquals("00:02", recorder.findViewById<android.widget.TextView>(R.id.time).text.toString())
        // Confirming on the recorder returns to the picker, where complete waits until the
        // recording shows as selected.
        submit(HostMedia.complete(AppLaunch.tap(AppLaunch.find(recorder.window.decorView, "\u2713"))), "路灯不亮")
        val audio = AppLaunch.server.complaints().single().audioUrl
        // The stored audio path must end in .mp3, and the uploaded file must not be empty.
        assertTrue(audio, audio.endsWith(".mp3"))
        assertTrue(Files.size(AppLaunch.server.uploadDir().resolve(audio.removePrefix("upload/"))) > 0)
    }

    /** the picker's camera cell opens the camera; the photo taken is the complaint's picture. */
    @Test
    fun cameraPhoto() {
        val form = complaintForm()
        val photos = form.findViewById<RecyclerView>(R.id.photoRecyclerView)
        val picker = AppLaunch.tap(photos.getChildAt(photos.childCount - 1))
        AppLaunch.tap(AppLaunch.find(picker.window.decorView, picker.getString(com.luck.picture.lib.R.string.ps_take_picture), true))
        // Taking a picture first opens a choice dialog, so the photograph option is looked up in
        // the latest dialog's window.
        val choice = ShadowDialog.getLatestDialog().window!!.decorView
        val camera = AppLaunch.tap(AppLaunch.find(choice, picker.getString(com.luck.picture.lib.R.string.ps_photograph), true))
        assertTrue("reached ${camera.javaClass}", camera is PictureCameraActivity)
        // The flash cycles OFF, AUTO, ON.
        AppLaunch.tap(AppLaunch.find(camera.window.decorView, "OFF"))
        // Each lookup uses the label showing at that moment, so the second tap starts from the
        // state the first one set.
        AppLaunch.tap(AppLaunch.find(camera.window.decorView, "AUTO"))
        // The camera view is the content root's first child.
        val view = camera.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as CustomCameraView
        assertEquals(34, view.a)
        // The camera view's last child is its capture layout; a hold of 0 seconds is a plain tap,
        // which takes a photo.
        hold((view.getChildAt(view.childCount - 1) as CaptureLayout).getChildAt(0), 0)
        // Confirming returns to the picker, and complete waits for the background work to add the
        // capture.
        val back = HostMedia.complete(AppLaunch.tap(AppLaunch.find(camera.window.decorView, "\u2713")))
        // There are two items: the new photo and the add cell.
        assertEquals(2, photos.adapter!!.itemCount)
        submit(back, "井盖破损")
        val picture = AppLaunch.server.complaints().single().pictureUrl.single()
        assertTrue(picture, picture.endsWith(".jpg"))
    }

    /** Logged in, the complaint tab's add button, the first type: the complaint form. */
    private fun complaintForm(): Activity {
        AppLaunch.initializers()
        // The account does not matter here, so logIn gets no number.
        AppLaunch.logIn()
        // The device has shared storage (the recording screen asks for all-files access to it).
        ShadowEnvironment.addExternalDir("sdcard")
        val main = AppLaunch.launch()
        // Navigation child 0 holds btnAdd, which lists complaint types; tapping the first type's
        // label opens AddComplaint2Activity.
        AppLaunch.tap(main.findViewById<ViewGroup>(R.id.navigationGroup).getChildAt(0))
        AppLaunch.tap(main.findViewById(R.id.btnAdd))
        val form = AppLaunch.tap(AppLaunch.find(main.window.decorView, "城市管理", true))
        assertTrue("reached ${form.javaClass}", form is AddComplaint2Activity)
        return form
    }

    /** Presses the capture button and lets go after the given seconds (0: a tap). */
    private fun hold(button: android.view.View, seconds: Int) {
        // Every event uses down time 0 and position (1, 1), with the current uptime as event time.
        fun touch(action: Int) = button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))
        touch(MotionEvent.ACTION_DOWN)
        // Integer division gives 3 seconds 2 idle passes and 1 second none; 0 makes the press a
        // plain tap.
        repeat(seconds * 2 / 3) { AppLaunch.idle() }
        touch(MotionEvent.ACTION_UP)
        // The idle after release lets the button's release handling finish before the caller reads
        // the screen.
        AppLaunch.idle()
    }

    /**
     * Asserts that the screen reached is the form, fills title, description and phone, then taps
     * tvOK; description and phone are fixed, since the tests check only the stored uploads.
     */
    private fun submit(form: Activity, title: String) {
        assertTrue("reached ${form.javaClass}", form is AddComplaint2Activity)
        form.findViewById<EditText>(R.id.etTitle).setText(title)
        form.findViewById<EditText>(R.id.etDescribe).setText("小区东门")
        form.findViewById<EditText>(R.id.etPhone).setText("13800000000")
        AppLaunch.tap(form.findViewById(R.id.tvOK))
    }
}

/** The device's media store (the host's part): one picture, which a picker lists and reads. */
class HostMedia : ContentProvider() {
    /**
     * The picture lives in the companion because Robolectric creates the provider instance itself,
     * while install and the tests also need the file.
     */
    companion object {
        /**
         * Only install sets this, and query and openFile both read it, so install must come first.
         */
        lateinit var picture: File

        /** In a picker's grid, the picture is ticked and the pick completed. */
        fun pick(picker: Activity): Activity {
            val grid = picker.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
            // Waits up to 100 rounds of 100 ms until the grid has at least two children, because
            // the media store is read after the picker opens.
            repeat(100) { if (grid.childCount < 2) { Thread.sleep(100); AppLaunch.idle() } }
            // Child 1 is the cell after the grid's leading one, and its btnCheck ticks the
            // picture.
            AppLaunch.tap(grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck))
            return complete(picker)
        }

        /** Completes a pick once the picker has the media selected (a capture is added by background work). */
        fun complete(picker: Activity): Activity {
            // Fails early if the screen is not PictureSelector's host activity.
            assertTrue("reached ${picker.javaClass}", picker is PictureSelectorSupporterActivity)
            // The completed label comes from the library's strings, so it matches the locale.
            val done = picker.getString(com.luck.picture.lib.R.string.ps_completed)
            // Up to 100 checks, 100 ms apart; once the label shows, it is tapped and the screen
            // reached is returned.
            repeat(100) { if (AppLaunch.texts(picker.window.decorView).contains(done)) return AppLaunch.tap(AppLaunch.find(picker.window.decorView, done, true)); Thread.sleep(100); AppLaunch.idle() }
            // This is reached only after about ten seconds without the label; the message lists
            // everything that was shown.
            error("nothing picked: ${AppLaunch.texts(picker.window.decorView)}")
        }

        fun install() {
            // The picture is written to the app's external files directory.
            val app = RuntimeEnvironment.getApplication()
            picture = File(app.getExternalFilesDir(null), "IMG_0001.jpg")
            val image = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
            // Each pixel's RGB value is x * 256 + y, so pixel (2, 3) is 0x203 and the frame is a
            // gradient rather than one colour.
            for (x in 0 until 640) for (y in 0 until 480) image.setRGB(x, y, x * 0x100 + y)
            // The JPEG is written before the provider is registered, so the first query reports a
            // real file size.
            ImageIO.write(image, "jpg", picture)
            // Registering under MediaStore.AUTHORITY routes the app's media queries and file opens
            // to this class.
            Robolectric.setupContentProvider(HostMedia::class.java, MediaStore.AUTHORITY)
        }
    }

    /** The picture is the first and only entry: pages past the first are empty. */
    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor {
        // One row of the columns a picker may ask for: path, size and name come from the picture,
        // and 640 by 480 match the generated image.
        val row = mapOf("_id" to 1L, "_data" to picture.path, "mime_type" to "image/jpeg", "width" to 640, "height" to 480,
            "duration" to 0L, "_size" to picture.length(), "bucket_id" to 7L, "bucket_display_name" to "Camera",
            "_display_name" to picture.name, "date_added" to 1700000000L, "orientation" to 0)
        // Without a projection, every column of the row is returned.
        val columns = projection ?: row.keys.toTypedArray()
        return MatrixCursor(columns).apply {
            // The row is added unless a limit string exists that does not end in " offset 0": null
            // args, no limit, or "60 offset 0" give the row, while "60 offset 60" gives an empty
            // page.
            if (queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith(" offset 0") != false) addRow(columns.map { row[it] })
        }
    }

    /**
     * This overload ignores selection, args and sort and answers like a query with no limit, so it
     * always returns the row.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
        query(uri, projection, null, null)

    /**
     * Any uri opens the same picture, read-only whatever mode is asked for.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Writes change nothing: insert gives null, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
