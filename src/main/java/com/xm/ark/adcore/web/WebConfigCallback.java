/*
 * Receives the result of an SdkConfigLoader config request and only logs it under the activity's
 * simpleName. On success it logs the JSON, on failure the message. The activity's state is left
 * unchanged.
 */
package com.xm.ark.adcore.web;

import android.util.Log;

import org.json.JSONObject;

import unnamed.SdkConfigLoader;

/**
 * 网页配置结果
 */
public class WebConfigCallback implements SdkConfigLoader.ConfigCallback {
    private final CommonWebViewActivity activity;

    public WebConfigCallback(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject config) {
        Log.d(activity.simpleName, "web config " + config);
    }

    @Override
    public void onFail(String msg) {
        Log.d(activity.simpleName, "web config failed: " + msg);
    }
}
