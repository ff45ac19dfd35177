package com.talvalia.lib.base.init

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.talvalia.lib.base.BaseApp

/**
 * Has no dependencies, so App Startup may run it before or after any other initializer.
 */
class AppInitializer : Initializer<Any> {

    /**
     * 初始化入口
     * 这里进行Application注入
     */
    override fun create(context: Context): Any {
        // Any other context type is ignored and BaseApp.app is left as it was.
        if (context is Application) {
            BaseApp.app = context
        }
        // Initializer<Any> needs a non-null result, so a string is returned in place of null.
        return "null"
    }

    /**
     * 如果这个组件依赖其他组件的时候返回存在依赖的组件的类名
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }
}
