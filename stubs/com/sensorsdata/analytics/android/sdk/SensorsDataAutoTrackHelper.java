package com.sensorsdata.analytics.android.sdk;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

/** Stand-in for the Sensors Analytics SDK's auto-track hooks (not served): clicks and page loads are logged. */
public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        Log.d("SensorsDataAPI", "click " + view);
    }

    /**
     * Neither loadUrl2 loads url into webView, unlike the SDK's hooks.
     */
    public static void loadUrl2(WebView webView, String url) {
        Log.d("SensorsDataAPI", "load " + url);
    }

    public static void loadUrl2(WebView webView, String url, Map<String, String> headers) {
        Log.d("SensorsDataAPI", "load " + url + " " + headers);
    }
}
