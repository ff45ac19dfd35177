/*
 * Null-safe equality: a null permission never equals other.
 */
package app.platform

/**
 * Permission name helpers.
 */
object PermissionUtils {
    @JvmStatic
    fun equalsPermission(permission: String?, other: String): Boolean = permission == other
}
