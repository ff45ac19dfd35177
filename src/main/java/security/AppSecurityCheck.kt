/*
 * Starts PackageCheckTask for the application in a background coroutine.
 */
package security

import android.app.Application
import app.security.PackageCheckTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Starts the licence check: PackageCheckTask asks the licence server once an hour for the whole
 * life of the process, and LicenseChecker acts on each answer.
 */
object AppSecurityCheck {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope. Dispatchers.IO runs the task
     * on the IO thread pool rather than the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun init(application: Application) {
        // Every call to init launches another task in this scope.
        scope.launch { PackageCheckTask(application).run() }
    }
}
