/*
 * An enum of theme modes, with NIGHT as its single value.
 */
package theme

enum class ThemeMode {
    NIGHT,
}
