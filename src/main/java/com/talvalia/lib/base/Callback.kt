/*
 * Every hook has an empty default body, so an implementer overrides only the events it needs; none
 * returns a value.
 */
package com.talvalia.lib.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

/**
 * Hooks that BaseActivity passes its lifecycle and configuration events to, after its own handling.
 */
interface Callback {
    fun onAttachBaseContext() {}

    /**
     * Gets the resources object but returns nothing, so it can only read it or change it in place.
     */
    fun onGetResources(resources: Resources) {}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun onAttachedToWindow() {}

    fun onConfigurationChanged(newConfig: Configuration) {}

    fun onDetachedFromWindow() {}

    fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    fun onSaveInstanceState(outState: Bundle) {}
}
