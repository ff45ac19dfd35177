package com.google.gson.internal.bind

import android.app.Activity

/**
 * What starts an activity: [b] is the Activity or Fragment, [a] its kind (3 an Activity, 4 a
 * framework Fragment, 5 an androidx Fragment).
 */
class q_2(@JvmField val b: Any) {
    @JvmField
    val a: Int = when (b) {
        is Activity -> 3
        is android.app.Fragment -> 4
        else -> 5
    }
}
