package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.LinkedList;

/**
 * Shortcuts into the utility classes.
 */
public final class x0_2 {
    private x0_2() {
    }

    /** The live activities, the one on top last. */
    public static LinkedList<Activity> b() {
        return w0_2.g.a;
    }

    /** Whether s is null or only whitespace. */
    public static boolean f(String s) {
        return StringUtils.isSpace(s);
    }
}
