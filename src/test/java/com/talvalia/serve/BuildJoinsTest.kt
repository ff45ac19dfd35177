/*
 * Drives one complaint-form path from the launcher. A picker result brings in two photos, a
 * long-press drag swaps them in the photo list, and submitting must post them to the stub in the
 * dragged order. The drag helper feeds raw touch events to the RecyclerView and advances the
 * looper's clock between them, because the long press only fires once its timeout has passed.
 */
package com.talvalia.serve

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.talvalia.serve.ui.widget.MediaView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Files brought into the build that carry a job. */
@RunWith(RobolectricTestRunner::class)
class BuildJoinsTest {

    /** On the complaint form, a long-press drag puts the second photo first, and the complaint is filed in that order. */
    @Test
    fun complaintPhotosReorderByDrag() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        val main = AppLaunch.launch()
        AppLaunch.tap(main.findViewById<ViewGroup>(R.id.navigationGroup).getChildAt(0))
        AppLaunch.tap(main.findViewById(R.id.btnAdd))
        val form = AppLaunch.tap(AppLaunch.find(main.window.decorView, "城市管理", clickable = true))
        val photos = form.findViewById<RecyclerView>(R.id.photoRecyclerView)
        // The add cell opens the picker; the user picks a.png, then b.png.
        val picker = AppLaunch.tap(photos.getChildAt(0))
        // The files only need to exist, and their three bytes are never checked.
        val picked = listOf("a.png", "b.png").map { File(form.cacheDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        // Hands back the result PictureSelector would return, and follow then carries it to the
        // form.
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(picked.map { LocalMedia.generateLocalMedia(form, it.path) })))
        picker.finish()
        AppLaunch.follow(picker)
        val media = form.findViewById<MediaView>(R.id.mediaView)
        assertEquals(listOf("a.png", "b.png"), media.getData().map { File(it).name })

        // dx is the distance between the two cells' right edges plus 4 px. For example, cells 100
        // px wide at 0 and 100 give 104, which moves the finger just past the second cell's place.
        drag(photos, photos.getChildAt(0), photos.getChildAt(1).right - photos.getChildAt(0).right + 4f)
        assertEquals(listOf("b.png", "a.png"), media.getData().map { File(it).name })

        form.findViewById<EditText>(R.id.etTitle).setText("路灯不亮")
        form.findViewById<EditText>(R.id.etDescribe).setText("小区东门路灯坏了")
        form.findViewById<EditText>(R.id.etPhone).setText("13800000000")
        AppLaunch.tap(form.findViewById(R.id.tvOK))
        val filed = AppLaunch.server.complaints().single()
        // Only the part after the last underscore of each stored URL is compared with the picked
        // file names.
        assertEquals(listOf("b.png", "a.png"), filed.pictureUrl.map { it.substringAfterLast('_') })
    }

    /** A finger held on the cell past the long-press time, then moved right by dx and lifted. */
    private fun drag(list: RecyclerView, cell: View, dx: Float) {
        val looper = shadowOf(Looper.getMainLooper())
        val down = SystemClock.uptimeMillis()
        val x = cell.left + cell.width / 2f
        val y = cell.top + cell.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // One second of looper time passes with the finger down, past the long-press timeout, so
        // the list's drag starts before any move.
        looper.idleFor(Duration.ofMillis(1000))
        // Four moves of dx/4 each, 50 ms apart, so the list sees a path rather than a jump.
        for (step in 1..4) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * step / 4, y, 0))
            looper.idleFor(Duration.ofMillis(50))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y, 0))
        // Lets the drop's follow-up work settle on the main looper.
        AppLaunch.idle()
    }
}
