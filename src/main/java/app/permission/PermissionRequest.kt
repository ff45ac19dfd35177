/*
 * Only checks what is already granted and never shows a system prompt; request passes the list on
 * in the order it was added.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.content.ContextCompat

/**
 * Permissions wanted by activity. request tells the callback whether every one is held;
 * MANAGE_EXTERNAL_STORAGE counts as held when the app has all-files access.
 */
class PermissionRequest(private val activity: Activity) {
    private val permissions = ArrayList<String>()

    fun addPermission(permission: String) {
        permissions.add(permission)
    }

    fun request(callback: PermissionCallback) {
        // all stops at the first missing permission and is true for an empty list, so a request
        // with nothing added reports all held.
        val all = permissions.all {
            // All-files access is granted from a settings page, so it is read from Environment,
            // which has this check from API 30.
            if (it == Manifest.permission.MANAGE_EXTERNAL_STORAGE) Environment.isExternalStorageManager()
            else ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        callback.onResult(permissions, all)
    }
}

/** The answer to a PermissionRequest: the permissions asked for, and whether all are held. */
fun interface PermissionCallback {
    fun onResult(permissions: ArrayList<String>, all: Boolean)
}
