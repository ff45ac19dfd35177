package com.talvalia.lib.ui.init

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.click.FragmentPermissionCallback
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import com.luck.picture.lib.app.IApp
import com.luck.lib.camerax.PictureCameraActivity
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener
import com.luck.picture.lib.permissions.PermissionResultCallback
import imageloader.DefaultPictureEngine
import pictureselector.PictureHelper

/**
 * One object serves as the app provider and supplies the Camera2 CameraX configuration; for the
 * picker it opens the camera screen and, once RECORD_AUDIO is granted, the recording screen.
 */
object CameraInitializer: IApp, CameraXConfig.Provider, OnCameraInterceptListener, OnRecordAudioInterceptListener {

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

    override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
        fragment.startActivityForResult(Intent(fragment.requireContext(), PictureCameraActivity::class.java), requestCode)
    }

    override fun onRecordAudio(fragment: Fragment, requestCode: Int) {
        val callback = FragmentPermissionCallback(fragment, requestCode)
        val audio = arrayListOf(Manifest.permission.RECORD_AUDIO)
        PictureHelper.requestFragmentPermissions(fragment, audio.toTypedArray(), object : PermissionResultCallback {
            override fun onGranted() = callback.onResult(audio, true)
            override fun onDenied() = callback.onResult(audio, false)
        })
    }
}
