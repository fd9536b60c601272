package com.xm.ark.sensorsdata;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Stand-in for the ad SDK's Sensors tracker: events go to the Sensors stand-in. */
public final class SensorsTracker {

    private static final SensorsTracker INSTANCE = new SensorsTracker();

    public static SensorsTracker getInstance() {
        return INSTANCE;
    }

    public void track(String eventKey, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventKey, properties);
    }

    public void setCommonProperties(JSONObject properties) {
    }

    public void setUserProperties(JSONObject properties) {
    }
}
