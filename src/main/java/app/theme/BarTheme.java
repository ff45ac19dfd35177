/*
 * Lists the three bar themes that theme style lookups are keyed by.
 */
package app.theme;

public enum BarTheme {
    LIGHT_NORMAL,
    TRANSPARENT,
    GOOGLE
}
