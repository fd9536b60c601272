package com.umeng.socialize;

import android.content.Context;
import android.util.Log;

/** Stand-in for Umeng's share SDK (not served): keeps its settings, shares nothing. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig config;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig shareConfig) {
        config = shareConfig;
        Log.d("UMShareAPI", "config set");
    }
}
