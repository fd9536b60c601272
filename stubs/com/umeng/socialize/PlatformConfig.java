package com.umeng.socialize;

import android.util.Log;

/** Stand-in for Umeng share's platform keys (not served): logs them, reaches no platform. */
public class PlatformConfig {
    private static final String TAG = "PlatformConfig";

    public static void setWeixin(String appId, String appSecret) {
        Log.d(TAG, "weixin " + appId);
    }

    public static void setWXFileProvider(String authority) {
        Log.d(TAG, "fileProvider " + authority);
    }
}
