/*
 * A global holder for the shared ActivityInterceptor, null until something assigns it.
 */
package registry

import interceptor.ActivityInterceptor

/**
 * Holds the loading-dialog handler that App registers at start-up and every screen uses.
 */
object Registry {
    @JvmField
    var activityInterceptor: ActivityInterceptor? = null
}
