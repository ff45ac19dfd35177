/*
 * Static shortcuts that let Java callers reach shared helpers in one call.
 */
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.LinkedList;

/**
 * Shortcuts into the utility classes.
 */
public final class Shortcuts {
    private Shortcuts() {
    }

    /** The live activities, the one on top last. */
    public static LinkedList<Activity> activities() {
        // Returns the tracker's own list, not a copy, so edits by the caller change it.
        return ActivityTracker.instance.activities;
    }

    /** Whether s is null or only whitespace. */
    public static boolean isBlank(String s) {
        return StringUtils.isSpace(s);
    }
}
