package com.xm.ark.adcore.utils.common;

import android.app.Activity;

/** Stand-in for the ad SDK's per-screen helper: nothing to keep for a screen. */
public class ActivityHelper {
    public ActivityHelper(Activity activity) {
    }

    public void release() {
    }
}
