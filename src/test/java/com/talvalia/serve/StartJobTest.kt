/*
 * Checks where the launcher chain ends. Without a session it must stop on LoginActivity with its
 * login view shown; after AppLaunch.logIn it must reach MainActivity. Each test resets with
 * AppLaunch.initializers first, and the failure message names the class actually reached.
 */
package com.talvalia.serve

import com.talvalia.serve.ui.MainActivity
import com.talvalia.serve.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start chain from the manifest's launcher, logged out and with a stored session. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @Test
    fun loggedOutReachesLogin() {
        AppLaunch.initializers()
        val screen = AppLaunch.launch()
        assertTrue("reached ${screen.javaClass}", screen is LoginActivity)
        assertTrue(screen.findViewById<android.view.View>(R.id.login).isShown)
    }

    @Test
    fun storedSessionReachesMain() {
        AppLaunch.initializers()
        AppLaunch.logIn()
        val screen = AppLaunch.launch()
        assertTrue("reached ${screen.javaClass}", screen is MainActivity)
    }
}
