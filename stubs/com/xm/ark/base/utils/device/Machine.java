package com.xm.ark.base.utils.device;

import android.content.Context;
import android.provider.Settings;

/** Stand-in for the ad SDK's device helper: user agent and Android id from the platform. */
public final class Machine {

    private static String userAgent;

    private Machine() {
    }

    public static void initUserAgent(Context context) {
        userAgent = System.getProperty("http.agent");
    }

    public static boolean isUserAgentInited() {
        return userAgent != null;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
