/*
 * Three intercept modes; InterceptModeMap numbers only the first two.
 */
package com.talvalia.lib.ui.widget;

public enum InterceptMode {
    INTERCEPT,
    NOT_INTERCEPT,
    NONE
}
