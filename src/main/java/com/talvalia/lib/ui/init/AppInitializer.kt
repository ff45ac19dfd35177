package com.talvalia.lib.ui.init

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.license.LicenseChecker
import com.luck.picture.lib.app.PictureAppMaster
import reflection.TypeResolver
import java.util.Collections

/**
 * Runs through androidx.startup with no dependencies.
 */
class AppInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        // Any non-Application context leaves everything unset, including TypeResolver.initialized.
        if (context is Application) {
            // Must come first: CameraInitializer.getAppContext returns this lateinit field.
            CameraInitializer.application = context

            //-------------- camera -------------------
            PictureAppMaster.getInstance().app = CameraInitializer
            //-------------- camera -------------------

            LicenseChecker.getInstance()?.application = context

            TypeResolver.initialized = true
        }
        // The returned string is only a marker; nothing here reads it.
        return "null"
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return Collections.emptyList()
    }

}
