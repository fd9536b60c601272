package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

import org.json.JSONObject;

/** Stand-in for the Sensors Analytics SDK (not served): events are logged, nothing is sent. */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
        Log.d("SensorsDataAPI", eventName + " " + properties);
    }
}
