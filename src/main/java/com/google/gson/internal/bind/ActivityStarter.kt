/*
 * Fixes a kind once, at construction; any host that is neither an Activity nor a framework
 * Fragment counts as 5.
 */
package com.google.gson.internal.bind

import android.app.Activity

/**
 * What starts an activity: [host] is the Activity or Fragment, [kind] its kind (3 an Activity, 4 a
 * framework Fragment, 5 an androidx Fragment).
 */
class ActivityStarter(@JvmField val host: Any) {
    @JvmField
    val kind: Int = when (host) {
        is Activity -> 3
        is android.app.Fragment -> 4
        else -> 5
    }
}
