package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Keeps the app's live activities, the one on top last. PlatformUtils.init registers the single
 * instance g with the Application.
 */
public final class w0_2 implements Application.ActivityLifecycleCallbacks {
    public static final w0_2 g = new w0_2();

    public final LinkedList<Activity> a = new LinkedList<>();

    /** The current android.app.ActivityThread, or null if reflection fails. */
    public static Object c() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void moveToTop(Activity activity) {
        a.remove(activity);
        a.addLast(activity);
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
        a.remove(activity);
    }
}
