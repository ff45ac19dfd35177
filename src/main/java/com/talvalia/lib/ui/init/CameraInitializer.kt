package com.talvalia.lib.ui.init

import android.app.Application
import android.content.Context
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.engine.PictureSelectorEngine
import imageloader.DefaultPictureEngine

/**
 * One object serves as the app provider and supplies the Camera2 CameraX configuration.
 */
object CameraInitializer: IApp, CameraXConfig.Provider {

    /**
     * Set by AppInitializer; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        // A new engine on every call.
        return DefaultPictureEngine()
    }

    override fun getAppContext(): Context {
        return application

    }

    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }
}
