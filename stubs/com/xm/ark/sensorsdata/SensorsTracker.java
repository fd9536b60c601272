package com.xm.ark.sensorsdata;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Stand-in for the ad SDK's Sensors tracker: events go to the Sensors stand-in, properties are kept. */
public final class SensorsTracker {

    private static final SensorsTracker INSTANCE = new SensorsTracker();
    private JSONObject commonProperties;
    private JSONObject userProperties;

    public static SensorsTracker getInstance() {
        return INSTANCE;
    }

    public void track(String eventKey, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventKey, properties);
    }

    public void setCommonProperties(JSONObject properties) {
        commonProperties = properties;
    }

    public void setUserProperties(JSONObject properties) {
        userProperties = properties;
    }
}
