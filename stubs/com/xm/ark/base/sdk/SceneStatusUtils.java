package com.xm.ark.base.sdk;

import android.content.Context;

import com.xm.ark.adcore.core.AdCoreSdk;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ad SDK's common status parameters: product, channel and device of this install. */
public final class SceneStatusUtils {

    private SceneStatusUtils() {
    }

    public static String getCommonStatusJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("prdid", AdCoreSdk.getPrdid());
            json.put("channel", AdCoreSdk.getAppChannel(context));
            json.put("deviceId", AdCoreSdk.getDeviceId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
