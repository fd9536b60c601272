package com.xm.ark.base.net;

import com.obraren.tool.network.NetworkClient;

/** Stand-in for the ad SDK's server addresses: its pages are served from the app's backend setting. */
public final class NetSeverUtils {

    private NetSeverUtils() {
    }

    public static String getHost2() {
        return NetworkClient.getBaseUrl();
    }
}
