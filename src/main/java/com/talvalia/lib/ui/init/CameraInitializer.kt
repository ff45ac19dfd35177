package com.talvalia.lib.ui.init

import android.app.Application
import android.content.Context
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import engine.PictureEngine
import imageloader.DefaultPictureEngine
import provider.AppProvider

/**
 * One object serves as the app provider and supplies the Camera2 CameraX configuration.
 */
object CameraInitializer: AppProvider, CameraXConfig.Provider {

    /**
     * Set by AppInitializer; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    override fun getPictureEngine(): PictureEngine {
        // A new engine on every call.
        return DefaultPictureEngine()
    }

    override fun getContext(): Context {
        return application

    }

    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }
}
