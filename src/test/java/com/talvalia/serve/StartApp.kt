/*
 * Boots the launcher screen the way the tests do, first calling AppLaunch.logIn when
 * -Dserve.start.loggedIn=true. It then prints the reached screen's class and visible texts and
 * draws its decor view into target/start.png.
 */
package com.talvalia.serve

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test suite): boots the app from the manifest with
 * the backend stand-in, prints the texts of the screen reached and writes its picture to
 * target/start.png. -Dserve.start.loggedIn=true starts it with a stored session.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppLaunch.initializers()
        if (System.getProperty("serve.start.loggedIn") == "true") AppLaunch.logIn()
        val screen = AppLaunch.launch()
        val root = screen.window.decorView
        println("Screen: ${screen.javaClass.simpleName}")
        AppLaunch.texts(root).forEach { println("  $it") }
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw produce
        // real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and opening the stream fails unless
        // target already exists there.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }
}
