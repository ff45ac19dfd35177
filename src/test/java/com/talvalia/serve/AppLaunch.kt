package com.talvalia.serve

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.account.AppCache
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Boots the app as Android does, with every host the code names pointed at the backend stand-in:
 * the Application from the manifest (Robolectric), androidx.startup's initializers, then the
 * launcher activity from getLaunchIntentForPackage, following the screens it starts.
 */
object AppLaunch {
    val server: StubServer by lazy {
        StubServer.start(0).also {
            for (host in listOf("api", "photo", "bing", "train", "flight")) System.setProperty("serve.$host.url", it.url())
            System.setProperty("serve.weather.url", it.url() + "/v3/weather/weatherInfo")
            System.setProperty("serve.licence.url", it.url() + "/security/appChecker/checkPackageName")
        }
    }

    /** Runs androidx.startup's provider, which Robolectric does not start from the manifest. */
    fun initializers() {
        server
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talvalia.serve.androidx-startup")
    }

    /** Stores a session of a new stand-in account, as a login would. */
    fun logIn(phone: String = "13800000000") {
        val userId = server.createUser(phone, "pass1234")
        AppCache.token = server.tokenFor(userId)
        AppCache.userId = userId
        AppCache.userName = phone
        AppCache.isLogin = true
    }

    /** Starts the launcher activity and returns the screen reached once the start chain settles. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = start(intent)
        repeat(40) {
            idle()
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next != null) activity = start(next)
            else if (!activity.isFinishing) return activity
        }
        return activity
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the visible text views (and their hints when empty), in screen order. */
    fun texts(view: View): List<String> {
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return emptyList()
        if (view is TextView) {
            val text = view.text?.toString().takeUnless { it.isNullOrBlank() } ?: view.hint?.toString()
            return listOfNotNull(text?.takeIf { it.isNotBlank() })
        }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}
