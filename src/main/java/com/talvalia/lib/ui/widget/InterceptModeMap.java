/*
 * Switch numbers by InterceptMode ordinal: INTERCEPT 1, NOT_INTERCEPT 2, NONE keeps 0; a constant
 * missing at runtime also leaves 0.
 */
package com.talvalia.lib.ui.widget;

public abstract class InterceptModeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InterceptMode.values().length];
        try {
            mapping[InterceptMode.INTERCEPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InterceptMode.NOT_INTERCEPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
