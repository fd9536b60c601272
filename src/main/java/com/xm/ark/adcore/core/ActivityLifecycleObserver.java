/*
 * Lifecycle callbacks that keep a static weak reference to the latest created or resumed activity,
 * shared by every instance. getTopActivity returns null before any activity is seen, after the
 * recorded activity is collected, or after it is destroyed. Only activities whose events arrive
 * after this observer is registered with the Application are seen.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录栈顶 Activity
 */
public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so this static field never keeps a finished activity in memory.
     */
    private static WeakReference<Activity> topActivity;

    private final SceneAdParams params;

    public ActivityLifecycleObserver(SceneAdParams params) {
        this.params = params;
    }

    public static Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Recording on create as well as on resume makes an activity known before it reaches
        // resume.
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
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
        // Compares references, so destroying an activity other than the recorded one, such as a
        // page below the top, leaves the record alone.
        if (getTopActivity() == activity) {
            topActivity = null;
        }
    }
}
