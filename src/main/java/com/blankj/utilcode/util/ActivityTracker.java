/*
 * Follows lifecycle callbacks to keep the list ordered: creation and resume move an activity to
 * the end, destruction removes it, and the other events change nothing. Callbacks arrive on the
 * main thread, and Shortcuts.activities returns this same list.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Keeps the app's live activities, the one on top last. PlatformUtils.init registers the single
 * instance with the Application.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker instance = new ActivityTracker();

    public final LinkedList<Activity> activities = new LinkedList<>();

    /** The current android.app.ActivityThread, or null if reflection fails. */
    public static Object currentActivityThread() {
        try {
            // Calls the hidden static method by reflection; invoke gets null as its receiver
            // because the method is static.
            return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void moveToTop(Activity activity) {
        // Removing first keeps each activity in the list once: with [A, B], resuming A gives [B,
        // A], not [A, B, A].
        activities.remove(activity);
        activities.addLast(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
