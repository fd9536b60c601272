package com.xm.ark.base.net;

import android.content.Context;

import com.obraren.tool.network.NetworkClient;

import org.json.JSONObject;

/** Stand-in for the ad SDK's server addresses: its pages are served from the app's backend setting. */
public final class NetSeverUtils {

    private NetSeverUtils() {
    }

    public static String getHost2() {
        return NetworkClient.getBaseUrl();
    }

    /** The common request head (phead) the SDK's pages get: the app's common header. */
    public static JSONObject getPheadJson(Context context) {
        return NetworkClient.getCommonHeader(context);
    }
}
